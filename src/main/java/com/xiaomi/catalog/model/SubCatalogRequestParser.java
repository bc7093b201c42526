/*
 * Turns a sub-catalog or phone response JSON into a CatalogItemInfo through GsonUtil; both request
 * kinds share one instance of this parser.
 */
package com.xiaomi.catalog.model;

import com.google.gson.JsonElement;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;
import com.xiaomi.plugin.Parser;

class SubCatalogRequestParser implements Parser {

    @Override
    public Object parse(JsonElement jsonElement) {
        return GsonUtil.parseElement(jsonElement, CatalogItemInfo.class);
    }

}
