/*
 * Adds a search-hint setter to the catalog view contract the presenter drives.
 */
package com.xiaomi.catalog.main;

public interface ICatalogFragment<T> extends ICatalogView<T> {

    void setSearchHint(String hint);
}
