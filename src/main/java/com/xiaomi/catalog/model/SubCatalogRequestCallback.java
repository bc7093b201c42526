/*
 * Handles the response for one catalog entry, identified by its index in the catalog list. The
 * page is stored at that index. When its first bean is the group marker, the ucids of the
 * remaining beans are instead requested as a phone batch that fills the same index later.
 */
package com.xiaomi.catalog.model;

import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.plugin.Callback;

import java.util.ArrayList;
import java.util.List;

class SubCatalogRequestCallback implements Callback {

    private int index;

    SubCatalogRequestCallback(int index) {
        this.index = index;
    }

    @Override
    public void onCache(Object data) {

    }

    @Override
    public void onSuccess(Object data, boolean fromCache) {
        if (data instanceof CatalogItemInfo) {
            List<CatalogItemInfo.DataBean> list = ((CatalogItemInfo) data).getData();
            // An empty or missing list stores nothing, so this entry never counts toward
            // completion.
            if (list != null && list.size() > 0) {
                CatalogItemInfo.DataBean bean = list.get(0);

                // this ucid marks a group whose children are requested separately
                if (bean.getUcid() == 288) {
                    List<String> idList = new ArrayList<>(2);
                    for (int i = 0; i < list.size(); i++) {
                        if (i != 0) {
                            idList.add(String.valueOf(list.get(i).getUcid()));
                        }
                    }
                    CatalogModelPro.getInstance().requestPhoneCatalogs(bean, idList, index);
                } else {
                    CatalogModelPro.getInstance().putSubCatalog(index, list);
                }
            }

            // Runs after every response. In the group case nothing is stored yet, so completion
            // waits for the phone batch.
            CallbackUtils.dispatchIfComplete();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        CallbackUtils.notifySubCatalogCallbacks(msg,code,false);
    }
}
