/*
 * Links a fragment view to a CatalogDetailModel. loadDetail sends a BuildHome request. A network
 * ArrayList is shown and clears the error, while any other network result shows error -1.
 */
package com.xiaomi.catalog.catalogdetail;

import com.xiaomi.catalog.main.ICatalogView;

import java.util.ArrayList;

public class CatalogDetailPresenter implements CatalogDetailModel.OnRequestFinishedListener {
    private ICatalogView view;
    private CatalogDetailModel model;

    public CatalogDetailPresenter(ICatalogView view) {
        this.view = view;
        model = new CatalogDetailModel();
        model.setListener(this);
    }

    public void loadDetail(String id) {
        model.requestBuildHome(id);
    }

    @Override
    public void onRequestSuccess(Object object, int type, boolean fromNetWork) {
        if (fromNetWork) {
            if (object instanceof ArrayList) {
                view.showCatalog((ArrayList) object);
                view.hideError();
            } else {
                view.showError(-1, "");
            }
        }
    }

    @Override
    public void onCacheLoaded(Object object, int type) {
        // Cached data is treated as a network result with type -1, so it is shown at once.
        onRequestSuccess(object, -1, true);
    }

    @Override
    public void onRequestError(int code, int type, String errorMsg) {
        view.showError(code, errorMsg);
    }

}
