package com.xiaomi.plugin;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Replacement of the shop server that the host carries the plug-in's requests to. It answers from
 * a JSON store: "classes" (ucid, name, pic_url, pic_id, parent, link_url), "goods" (gid, the ucid
 * of their class, name, price_min, market_price, pic_url, summary, ext_tag, attr_ext) and "config"
 * (key to config). Each answer is a whole response object (code, message, data), handed to the
 * request's Parser and then to its Callback on the main looper; an unknown request, id or key goes
 * to onFailure.
 */
public class ShopServer {
    private static final String CONFIG = "/shopv3/config?k=";
    private final JsonObject store;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShopServer(String storeJson) {
        store = JsonParser.parseString(storeJson).getAsJsonObject();
    }

    void request(String path, JsonObject params, final Parser parser, final Callback callback) {
        final JsonObject response = new JsonObject();
        try {
            response.add("data", answer(path, params));
            response.addProperty("code", 0);
            response.addProperty("message", "ok");
        } catch (IllegalArgumentException e) {
            response.addProperty("code", 404);
            response.addProperty("message", e.getMessage());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (response.has("data")) {
                    callback.onSuccess(parser.parse(response), true);
                } else {
                    callback.onFailure(response.get("code").getAsInt(), response.get("message").getAsString());
                }
            }
        });
    }

    private JsonElement answer(String path, JsonObject params) {
        if (path.startsWith(CONFIG)) {
            String key = path.substring(CONFIG.length());
            JsonObject config = store.getAsJsonObject("config");
            if (config == null || !config.has(key)) {
                throw new IllegalArgumentException("unknown config " + key);
            }
            return config.get(key);
        }
        String id = params.has("id") ? params.get("id").getAsString() : "";
        switch (path) {
            case "Homepage/BuildClass":
                return select("classes", "parent", "0");
            case "Homepage/GetUclassList":
                JsonArray list = knownClass(id);
                list.addAll(select("classes", "parent", id));
                return list;
            case "Homepage/BuildHome":
                knownClass(id);
                return select("goods", "ucid", id);
            default:
                throw new IllegalArgumentException("unknown request " + path);
        }
    }

    private JsonArray knownClass(String id) {
        JsonArray found = select("classes", "ucid", id);
        if (found.size() == 0) {
            throw new IllegalArgumentException("unknown class " + id);
        }
        return found;
    }

    /**
     * The entries of the store's table whose field has the value (a missing field reads "0").
     */
    private JsonArray select(String table, String field, String value) {
        JsonArray entries = store.getAsJsonArray(table);
        if (entries == null) {
            throw new IllegalArgumentException("no " + table);
        }
        JsonArray selected = new JsonArray();
        for (JsonElement entry : entries) {
            JsonElement own = entry.getAsJsonObject().get(field);
            if (value.equals(own == null ? "0" : own.getAsString())) {
                selected.add(entry);
            }
        }
        return selected;
    }
}
