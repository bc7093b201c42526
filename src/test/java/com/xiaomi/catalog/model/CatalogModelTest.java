/*
 * Tests of the catalog model's group-page merge and of the save-and-read round trip in CacheUtils.
 * setUp resets the singleton model and builds a host over Host.STORE, then initialises the plug-in
 * with the shared package before any model call.
 */
package com.xiaomi.catalog.model;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.xiaomi.catalog.Host;
import com.xiaomi.catalog.PluginUtils;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogModelTest {

    @Before
    public void setUp() {
        Host.setUp("host", Host.STORE);
        PluginUtils.initPlugin(Host.PACKAGE);
    }

    private static CatalogItemInfo items(String json) {
        // Wraps a JSON array as the data field so Gson builds a CatalogItemInfo around it.
        return new Gson().fromJson("{\"data\":" + json + "}", CatalogItemInfo.class);
    }

    private static List<String> names(List<CatalogItemInfo.DataBean> beans) {
        List<String> names = new ArrayList<>();
        for (CatalogItemInfo.DataBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void groupPageMergesItsChildrenInRequestOrderOnceAllHaveAnswered() {
        CatalogModelPro model = CatalogModelPro.getInstance();
        // The group bean G for ucid 288 heads page 2, whose children 31 and 32 are requested in
        // that order.
        model.requestPhoneCatalogs(items("[{\"ucid\":288,\"name\":\"G\"}]").getData().get(0), asList("31", "32"), 2);

        // The answer for index 1 arrives first; nothing is published until every child has
        // answered.
        new PhoneCatalogRequestCallback(1).onSuccess(items("[{\"name\":\"c\"}]"), true);
        assertNull(model.getSubCatalogData());

        new PhoneCatalogRequestCallback(0).onSuccess(items("[{\"name\":\"a\"},{\"name\":\"b\"}]"), true);
        // Once index 0 answers, page 2 holds G, then index 0's a and b, then index 1's c. This is
        // request order, not arrival order.
        assertEquals(asList("G", "a", "b", "c"), names(model.getSubCatalogData().get(2)));
    }

    @Test
    public void cacheGivesBackWhatWasSavedAsBeans() {
        // Nothing is cached at the start of a test.
        assertNull(CacheUtils.readCatalogInfo());
        assertNull(CacheUtils.readSubCatalogs());
        SparseArray<List<CatalogItemInfo.DataBean>> pages = new SparseArray<>();
        pages.put(0, items("[{\"ucid\":1,\"name\":\"Phones\",\"pic_id\":11},{\"name\":\"X\",\"gid\":\"5\"}]").getData());
        pages.put(1, items("[{\"ucid\":2,\"name\":\"Home\"}]").getData());

        // pic_id and a string gid survive the round trip, and pages keep their sparse keys.
        CacheUtils.saveCache(new Gson().fromJson("{\"data\":[{\"ucid\":1,\"name\":\"Phones\"},"
                + "{\"ucid\":2,\"name\":\"Home\"}]}", CatalogInfo.class), pages);

        assertEquals(2, CacheUtils.readCatalogInfo().get(1).getUcid());
        SparseArray<List<CatalogItemInfo.DataBean>> read = CacheUtils.readSubCatalogs();
        assertEquals(11, read.get(0).get(0).getPicId());
        assertEquals("5", read.get(0).get(1).getGid());
        assertEquals(asList("Home"), names(read.get(1)));
    }
}
