/*
 * Forwards search hint results to the model's search hint subscribers. A cached SearchHintInfo is
 * passed on at once as a success, so cached hints reach subscribers the same way as fresh ones.
 */
package com.xiaomi.catalog.model;

import com.xiaomi.catalog.gson.pojo.catalog.SearchHintInfo;
import com.xiaomi.plugin.Callback;

class SearchHintRequestCallback implements Callback {
    @Override
    public void onCache(Object data) {
        if (data instanceof SearchHintInfo) {
            onSuccess(data, true);
        }
    }

    @Override
    public void onSuccess(Object data, boolean fromCache) {
        CallbackUtils.notifySearchHintCallbacks(data,200,true);
    }

    @Override
    public void onFailure(int code, String msg) {
        CallbackUtils.notifySearchHintCallbacks(msg,code,false);
    }
}
