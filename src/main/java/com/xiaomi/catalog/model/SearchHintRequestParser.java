/*
 * Turns the search hint response JSON into a SearchHintInfo through GsonUtil, the type
 * SearchHintRequestCallback checks for when a cached result arrives.
 */
package com.xiaomi.catalog.model;

import com.google.gson.JsonElement;
import com.xiaomi.catalog.gson.pojo.catalog.SearchHintInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;
import com.xiaomi.plugin.Parser;

class SearchHintRequestParser implements Parser {

    @Override
    public Object parse(JsonElement jsonElement) {
        return GsonUtil.parseElement(jsonElement, SearchHintInfo.class);
    }

}
