/*
 * Contract for pushing catalog data, error state and error clearing to a view.
 */
package com.xiaomi.catalog.main;

public interface ICatalogView<T> {

    void showCatalog(T catalogs);
    void showError(int code, String msg);

    void hideError();
}
