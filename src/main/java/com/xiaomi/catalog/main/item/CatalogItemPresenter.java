package com.xiaomi.catalog.main.item;

import com.xiaomi.catalog.main.ICatalogView;
import com.xiaomi.catalog.model.CatalogModelPro;

public class CatalogItemPresenter implements CatalogModelPro.NetWorkCallback {

    private ICatalogView view;

    /**
     * Registers as a sub-catalog callback. The model keeps it only weakly, so it lives as long
     * as the owning fragment holds this presenter.
     */
    CatalogItemPresenter(ICatalogView view) {
        this.view = view;
        CatalogModelPro.getInstance().addSubCatalogCallback(this);
    }

    void loadCache() {
        CatalogModelPro.getInstance().loadCache();
    }

    @Override
    public void onSuccess(int code, Object data) {
        view.showCatalog(data);
        view.hideError();
    }

    @Override
    public void onFailure(int code, final String msg) {
        view.showError(code, msg);
    }
}
