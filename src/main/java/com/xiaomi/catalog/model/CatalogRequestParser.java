/*
 * Turns the catalog response JSON into a CatalogInfo through GsonUtil, the type
 * CatalogRequestCallback checks for.
 */
package com.xiaomi.catalog.model;

import com.google.gson.JsonElement;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;
import com.xiaomi.plugin.Parser;

class CatalogRequestParser implements Parser {

    @Override
    public Object parse(JsonElement jsonElement) {
        return GsonUtil.parseElement(jsonElement, CatalogInfo.class);
    }

}
