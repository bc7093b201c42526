/*
 * Decodes JSON with a new Gson instance on each call. Any parse exception is printed and
 * swallowed, so callers get null both for bad input and for JSON null.
 */
package com.xiaomi.catalog.gson.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class GsonUtil {

    public static <T> T parseElement(JsonElement json, Class<T> clazz) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Takes a Type so that generic targets such as lists can be decoded.
     */
    public static <T> T parseJson(String json, Type type) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
