/*
 * Connects the catalog screen to the shared CatalogModelPro instance. It forwards load requests to
 * the model and, as the model's callback, routes each result to the view by its runtime type.
 */
package com.xiaomi.catalog.main;

import android.util.Log;

import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.SearchHintInfo;
import com.xiaomi.catalog.model.CatalogModelPro;

import java.util.List;

public class CatalogPresenter implements CatalogModelPro.NetWorkCallback {

    private ICatalogFragment<List<CatalogInfo.DataBean>> view;

    /**
     * Registers with the shared model for both catalog and search hint results, and both arrive
     * through onSuccess.
     */
    CatalogPresenter(ICatalogFragment<List<CatalogInfo.DataBean>> view) {
        this.view = view;

        CatalogModelPro.getInstance().addCatalogCallback(this);
        CatalogModelPro.getInstance().addSearchHintCallback(this);
    }

    void refresh() {
        CatalogModelPro.getInstance().loadCache();
    }

    /**
     * Asks only for the search hint; catalog lists reach onSuccess through the callback registered
     * in the constructor.
     */
    void loadCatalog(boolean isPluginHost) {
        CatalogModelPro.getInstance().requestSearchHint(isPluginHost);
    }

    @Override
    public void onSuccess(int code, Object response) {
        // Any List counts as the catalog list, and the cast is unchecked.
        if (response instanceof List) {
            view.showCatalog((List<CatalogInfo.DataBean>) response);
            view.hideError();
        } else if (response instanceof SearchHintInfo) {
            // Expects getSetting() to be non-null on each SearchHintInfo passed here.
            String tips = ((SearchHintInfo) response).getSetting().getTips();
            view.setSearchHint(tips);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        view.showError(code, msg);
        Log.e(getClass().getName(), code + "  " + msg);
    }
}
