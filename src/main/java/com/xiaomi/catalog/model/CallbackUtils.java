/*
 * Fans model results out to the registered NetWorkCallback lists, each held through weak
 * references. dispatchIfComplete is the last step of a catalog load. Once every catalog entry has
 * a stored page, it pushes the catalog list and the pages with code 200, then writes both to the
 * cache.
 */
package com.xiaomi.catalog.model;

import android.util.SparseArray;

import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

class CallbackUtils {

    static void dispatchIfComplete() {
        // Compares the stored page count with the catalog entry count, so with 3 entries it fires
        // only when the third page is put; an entry that never gets a page keeps it from firing.
        if (CatalogModelPro.getInstance().isAllSubCatalogsLoaded()) {
            CatalogInfo info = CatalogModelPro.getInstance().getCatalogInfo();
            SparseArray<List<CatalogItemInfo.DataBean>> subCatalogData = CatalogModelPro.getInstance().getSubCatalogData();
            CallbackUtils.notifyCatalogCallbacks(CatalogModelPro.getInstance().getCatalogData(),
                    200, true);
            CallbackUtils.notifySubCatalogCallbacks(subCatalogData, 200, true);
            CacheUtils.saveCache(info, subCatalogData);
        }
    }

    static void notifyCatalogCallbacks(Object data, int code, boolean isSuccess) {
        dispatchToCallbacks(CatalogModelPro.getInstance().getCatalogCallbacks(), data, code, isSuccess);
    }

    static void notifySubCatalogCallbacks(Object data, int code, boolean isSuccess) {
        dispatchToCallbacks(CatalogModelPro.getInstance().getSubCatalogCallbacks(), data, code, isSuccess);
    }

    static void notifySearchHintCallbacks(Object data, int code, boolean isSuccess) {
        dispatchToCallbacks(CatalogModelPro.getInstance().getSearchHintCallbacks(), data, code, isSuccess);
    }

    private static void dispatchToCallbacks(List<WeakReference<CatalogModelPro.NetWorkCallback>> callbacks, Object data, int code, boolean
            isSuccess) {
        Iterator<WeakReference<CatalogModelPro.NetWorkCallback>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference<CatalogModelPro.NetWorkCallback> reference = iterator.next();
            CatalogModelPro.NetWorkCallback callback;
            // Cleared references are removed through the iterator while looping, which avoids a
            // ConcurrentModificationException. On failure, data is the message and is passed on as
            // its string.
            if ((callback = reference.get()) != null) {
                if (isSuccess) {
                    callback.onSuccess(code, data);
                } else {
                    callback.onFailure(code, data.toString());
                }
            } else {
                iterator.remove();
            }
        }
    }

}
