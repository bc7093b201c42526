/*
 * Handles one response of a grouped entry's phone batch, identified by its index in that batch.
 * Each response is parked in the model's shared cache. When all phoneCount have arrived, they are
 * merged behind the group bean and stored as the page of the grouped catalog position, then
 * completion is checked.
 */
package com.xiaomi.catalog.model;

import android.util.SparseArray;

import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.plugin.Callback;

import java.util.ArrayList;
import java.util.List;

class PhoneCatalogRequestCallback implements Callback {

    private int position;

    PhoneCatalogRequestCallback(int position) {
        this.position = position;
    }

    @Override
    public void onCache(Object data) {

    }

    @Override
    public void onSuccess(Object data, boolean fromCache) {
        if (data instanceof CatalogItemInfo) {
            List<CatalogItemInfo.DataBean> subCatalog = collectSubCatalogs((CatalogItemInfo) data);
            // Until the last response arrives, collectSubCatalogs returns null and nothing is
            // stored.
            if (subCatalog != null && subCatalog.size() > 0) {
                int catalogPosition = CatalogModelPro.getInstance().getCatalogPosition();
                CatalogModelPro.getInstance().putSubCatalog(catalogPosition, subCatalog);
            }
            CallbackUtils.dispatchIfComplete();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        CallbackUtils.notifySubCatalogCallbacks(msg,code,false);
    }


    private List<CatalogItemInfo.DataBean> collectSubCatalogs(CatalogItemInfo itemInfo) {
        int phoneCount = CatalogModelPro.getInstance().getPhoneCount();
        CatalogItemInfo.DataBean currentBean = CatalogModelPro.getInstance().getCurrentBean();
        List<CatalogItemInfo.DataBean> list = itemInfo.getData();
        SparseArray<List<CatalogItemInfo.DataBean>> subCatalogCache = CatalogModelPro.getInstance().getSubCatalogCache();
        subCatalogCache.put(position, list);
        // Counts distinct indices. With phoneCount 3 and responses for 2 then 0, size is 2 and
        // this returns null. When 1 arrives, the list becomes the group bean followed by lists 0,
        // 1 and 2, in index order whatever the arrival order.
        if (subCatalogCache.size() != phoneCount) {
            return null;
        }

        List<CatalogItemInfo.DataBean> catalogList = new ArrayList<>();
        catalogList.add(currentBean);
        for (int i = 0; i < phoneCount; i++) {
            List<CatalogItemInfo.DataBean> catalogData = subCatalogCache.get(i);
            if (catalogData != null) {
                catalogList.addAll(catalogData);
            }
        }
        return catalogList;
    }

}
