/*
 * Extends ICatalogView<T> with showItems and appendItems, each taking an item list and a load
 * type.
 */
package com.xiaomi.catalog.main.item;

import com.xiaomi.catalog.main.ICatalogView;

import java.util.List;

public interface ICatalogItemFragment<T> extends ICatalogView<T> {

    void showItems(List<T> items, int loadType);

    void appendItems(List<T> items, int loadType);
}
