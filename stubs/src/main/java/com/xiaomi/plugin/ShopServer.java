package com.xiaomi.plugin;

import android.net.Uri;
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
    private final JsonObject store;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShopServer(String storeJson) {
        store = JsonParser.parseString(storeJson).getAsJsonObject();
    }

    void request(String path, JsonObject params, final Parser parser, final Callback callback) {
        final JsonArray data = new JsonArray();
        final String error = answer(path, params, data);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onFailure(404, error);
                    return;
                }
                JsonObject response = new JsonObject();
                response.addProperty("code", 0);
                response.addProperty("message", "ok");
                response.add("data", path.startsWith("/shopv3/config") ? data.get(0) : data);
                callback.onSuccess(parser.parse(response), true);
            }
        });
    }

    /**
     * Fills data with the answer's entries; returns null, or the error message.
     */
    private String answer(String path, JsonObject params, JsonArray data) {
        if (path.startsWith("/shopv3/config")) {
            String key = Uri.parse(path).getQueryParameter("k");
            JsonObject config = store.getAsJsonObject("config");
            if (config == null || !config.has(key)) {
                return "unknown config " + key;
            }
            data.add(config.get(key));
            return null;
        }
        String id = params.has("id") ? params.get("id").getAsString() : "";
        switch (path) {
            case "Homepage/BuildClass":
                return select("classes", "parent", "0", data);
            case "Homepage/GetUclassList":
                String error = select("classes", "ucid", id, data);
                return error != null || data.size() == 0 ? "unknown class " + id
                        : select("classes", "parent", id, data);
            case "Homepage/BuildHome":
                JsonArray found = new JsonArray();
                if (select("classes", "ucid", id, found) != null || found.size() == 0) {
                    return "unknown class " + id;
                }
                return select("goods", "ucid", id, data);
            default:
                return "unknown request " + path;
        }
    }

    /**
     * Adds each entry of the store's table whose field has the value (a missing field reads "0").
     */
    private String select(String table, String field, String value, JsonArray data) {
        JsonArray entries = store.getAsJsonArray(table);
        if (entries == null) {
            return "no " + table;
        }
        for (JsonElement entry : entries) {
            JsonElement own = entry.getAsJsonObject().get(field);
            if (value.equals(own == null ? "0" : own.getAsString())) {
                data.add(entry);
            }
        }
        return null;
    }
}
