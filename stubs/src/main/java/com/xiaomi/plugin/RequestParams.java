package com.xiaomi.plugin;

import com.google.gson.JsonObject;

/**
 * Stand-in for the host app's plug-in SDK: one shop request, a model and a method with its
 * parameters; key names it within a batch.
 */
public class RequestParams {
    final String model;
    final String method;
    final JsonObject params;
    public String key;

    public RequestParams(String model, String method) {
        this(model, method, new JsonObject());
    }

    public RequestParams(String model, String method, JsonObject params) {
        this.model = model;
        this.method = method;
        this.params = params;
        this.key = model + method;
    }
}
