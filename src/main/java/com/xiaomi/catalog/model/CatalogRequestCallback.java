/*
 * Receives the parsed catalog and hands it to the model, which starts the per-entry requests;
 * failures go to catalog subscribers with their code and message.
 */
package com.xiaomi.catalog.model;

import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.plugin.Callback;

class CatalogRequestCallback implements Callback {
    @Override
    public void onCache(Object data) {

    }

    @Override
    public void onSuccess(Object data, boolean fromCache) {
        if (data instanceof CatalogInfo) {
            CatalogModelPro.getInstance().setCatalogInfo((CatalogInfo) data);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        CallbackUtils.notifyCatalogCallbacks(msg,code,false);
    }
}
