/*
 * Persists the catalog list and the per-catalog item pages as JSON strings in the private
 * "catalog" SharedPreferences and reads them back. saveCache writes both keys through one editor
 * and one apply, so they are stored together in the background. The two readers parse each key
 * separately, and readSubCatalogs passes the parsed pages through restoreDataBeans before
 * returning them.
 */
package com.xiaomi.catalog.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.catalog.PluginUtils;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;

import java.lang.reflect.Type;
import java.util.List;

public class CacheUtils {

    static List<CatalogInfo.DataBean> readCatalogInfo() {

        SharedPreferences preferences = PluginUtils.pluginContext.getSharedPreferences("catalog", Context.MODE_PRIVATE);
        String jsonString = preferences.getString("key_catalog", null);
        CatalogInfo info = GsonUtil.parseJson(jsonString, CatalogInfo.class);
        // Stays null when nothing parses, which loadCache treats as no usable cache.
        List<CatalogInfo.DataBean> catalogData = null;
        if (info != null) {
            catalogData = info.getData();
        }
        return catalogData;
    }

    static SparseArray<List<CatalogItemInfo.DataBean>> readSubCatalogs() {
        SharedPreferences preferences = PluginUtils.pluginContext.getSharedPreferences("catalog", Context.MODE_PRIVATE);
        String subJson = preferences.getString("key_sub_catalog", null);
        // The anonymous TypeToken keeps the generic SparseArray-of-lists type that a plain class
        // literal would lose at runtime; saveCache uses the same type so both sides agree.
        Type dataType = new TypeToken<SparseArray<List<CatalogItemInfo.DataBean>>>() {
        }.getType();
        SparseArray<List<CatalogItemInfo.DataBean>> subCatalogs =
                GsonUtil.parseJson(subJson, dataType);
        return restoreDataBeans(subCatalogs);
    }

    static void saveCache(CatalogInfo info, SparseArray<List<CatalogItemInfo.DataBean>> subCatalogData) {
        SharedPreferences preferences = PluginUtils.pluginContext.getSharedPreferences("catalog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String catalogStr = gson.toJson(info);
        Type type = new TypeToken<SparseArray<List<CatalogItemInfo.DataBean>>>() {
        }.getType();
        String subCatalogStr = gson.toJson(subCatalogData, type);
        editor.putString("key_catalog", catalogStr);
        editor.putString("key_sub_catalog", subCatalogStr);
        editor.apply();
    }

    // Gson may restore list elements as LinkedTreeMap; convert them back to DataBean
    private static SparseArray<List<CatalogItemInfo.DataBean>> restoreDataBeans(SparseArray<List<CatalogItemInfo.DataBean>> subCatalogs) {
        if (subCatalogs == null) {
            return null;
        }

        int size = subCatalogs.size();
        Gson gson = new Gson();
        for (int i = 0; i < size; i++) {
            List<CatalogItemInfo.DataBean> list = subCatalogs.get(i);
            for (Object obj : list) {
                if (obj instanceof LinkedTreeMap) {
                    // The map is turned back into JSON and parsed as a DataBean, which then
                    // replaces it at the index indexOf finds.
                    CatalogItemInfo.DataBean bean = GsonUtil.parseJson(gson.toJson(obj), CatalogItemInfo.DataBean.class);
                    list.set(list.indexOf(obj), bean);
                }
            }
        }

        return subCatalogs;
    }

}
