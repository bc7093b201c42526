package com.xiaomi.plugin;

import com.google.gson.JsonElement;

/**
 * Stand-in for the host app's plug-in SDK: turns a shop answer into the plug-in's object.
 */
public interface Parser {
    Object parse(JsonElement jsonElement);
}
