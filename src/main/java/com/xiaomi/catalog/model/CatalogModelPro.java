/*
 * Singleton model that loads the catalog and one page of items per catalog entry, and keeps the
 * callbacks that receive them. loadCache delivers any cached data, then requestCatalog fetches the
 * catalog; its callback calls setCatalogInfo, which sends one sub-catalog request per entry. Those
 * callbacks store pages through putSubCatalog, or start requestPhoneCatalogs for a grouped entry,
 * whose merged responses are stored at that entry's position. Each storing step ends in
 * CallbackUtils.dispatchIfComplete, which notifies subscribers and caches once all pages are in.
 */
package com.xiaomi.catalog.model;

import android.util.SparseArray;

import com.google.gson.JsonObject;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.plugin.Request;
import com.xiaomi.plugin.RequestParams;
import com.xiaomi.plugin.XmPluginHostApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CatalogModelPro {


    /**
     * Listeners are held weakly so the model does not keep its subscribers alive; CallbackUtils
     * drops cleared ones on each dispatch.
     */
    private List<WeakReference<NetWorkCallback>> searchHintCallbacks = new ArrayList<>();
    private List<WeakReference<NetWorkCallback>> catalogCallbacks = new ArrayList<>();
    private List<WeakReference<NetWorkCallback>> subCatalogCallbacks = new ArrayList<>();
    /**
     * Gathers phone responses by request index until phoneCount of them have arrived. It is
     * cleared when a batch starts.
     */
    private SparseArray<List<CatalogItemInfo.DataBean>> subCatalogCache = new SparseArray<>(2);

    /**
     * Created on first use and then reused for every later request.
     */
    private CatalogRequestCallback catalogCallback;
    private CatalogRequestParser catalogParser;
    private SearchHintRequestCallback searchHintCallback;
    private SearchHintRequestParser searchHintParser;
    private SubCatalogRequestParser subCatalogParser;

    private CatalogInfo catalogInfo;
    /**
     * Pages keyed by catalog position: null until the first page of a load is stored, and reset to
     * null by setCatalogInfo.
     */
    private SparseArray<List<CatalogItemInfo.DataBean>> subCatalogData;
    /**
     * currentBean, catalogPosition and phoneCount describe the one grouped entry whose phone
     * requests are in flight; each requestPhoneCatalogs call overwrites them.
     */
    private CatalogItemInfo.DataBean currentBean;
    private int catalogPosition;
    private int phoneCount;

    private CatalogModelPro() {
    }

    /**
     * Holder is initialized only on first call, and class initialization yields a single instance
     * without explicit locking.
     */
    public static CatalogModelPro getInstance() {
        return Holder.instance;
    }

    List<WeakReference<NetWorkCallback>> getSearchHintCallbacks() {
        return searchHintCallbacks;
    }

    List<WeakReference<NetWorkCallback>> getCatalogCallbacks() {
        return catalogCallbacks;
    }

    List<WeakReference<NetWorkCallback>> getSubCatalogCallbacks() {
        return subCatalogCallbacks;
    }

    public void requestSearchHint(boolean isHD) {
        if (searchHintCallback == null) {
            searchHintCallback = new SearchHintRequestCallback();
        }
        if (searchHintParser == null) {
            searchHintParser = new SearchHintRequestParser();
        }
        String key = "1431336082367-1431336272497";
        // isHD selects the other config key; the result reaches subscribers through
        // SearchHintRequestCallback.
        if (isHD) {
            key = "1431336082367-1490687079297";
        }
        String path = "/shopv3/config?k=" + key;
        XmPluginHostApi.instance().sendBrideDorRequest(path, new JsonObject(), searchHintCallback, searchHintParser, true);
    }

    public void loadCache() {
        List<CatalogInfo.DataBean> catalogData = CacheUtils.readCatalogInfo();
        SparseArray<List<CatalogItemInfo.DataBean>> subCatalogData = CacheUtils.readSubCatalogs();

        // Cached data is delivered only when both parts are present, so subscribers never get a
        // cached catalog without its pages. The network request is sent in either case.
        if (catalogData != null && subCatalogData != null) {
            CallbackUtils.notifyCatalogCallbacks(catalogData, 200, true);
            CallbackUtils.notifySubCatalogCallbacks(subCatalogData, 200, true);
        }
        requestCatalog();
    }

    private void requestCatalog() {
        if (catalogCallback == null) {
            catalogCallback = new CatalogRequestCallback();
        }
        if (catalogParser == null) {
            catalogParser = new CatalogRequestParser();
        }
        RequestParams param = new RequestParams("Homepage", "BuildClass");
        XmPluginHostApi.instance().sendBrideDorRequest2(param, catalogCallback, catalogParser, false);
    }

    CatalogInfo getCatalogInfo() {
        return catalogInfo;
    }

    List<CatalogInfo.DataBean> getCatalogData() {
        return catalogInfo == null ? null : catalogInfo.getData();
    }

    SparseArray<List<CatalogItemInfo.DataBean>> getSubCatalogData() {
        return subCatalogData;
    }

    private int getCatalogCount() {
        List<CatalogInfo.DataBean> catalogData = getCatalogData();
        return catalogData == null ? 0 : catalogData.size();
    }

    private int getLoadedSubCatalogCount() {
        return subCatalogData == null ? 0 : subCatalogData.size();
    }

    void putSubCatalog(int position, List<CatalogItemInfo.DataBean> subCatalog) {
        if (subCatalogData == null) {
            subCatalogData = new SparseArray<>();
        }
        subCatalogData.put(position, subCatalog);
    }

    boolean isAllSubCatalogsLoaded() {
        // With no catalog both counts are 0, so this returns true.
        return getLoadedSubCatalogCount() == getCatalogCount();
    }

    /**
     * Each entry gets its own request. SubCatalogRequestCallback(i) carries the list index, so
     * responses land at their catalog position whatever order they arrive in. The pages of an
     * earlier catalog are dropped first.
     */
    void setCatalogInfo(CatalogInfo catalogInfo) {
        this.catalogInfo = catalogInfo;
        subCatalogData = null;

        // A null catalog or entry list stops here with no requests sent, leaving subCatalogData
        // null.
        if (catalogInfo == null || catalogInfo.getData() == null) {
            return;
        }
        List<CatalogInfo.DataBean> list = catalogInfo.getData();
        List<String> idList = new ArrayList<>();
        for (CatalogInfo.DataBean dataBean : list) {
            idList.add(dataBean.getUcid() + "");
        }
        List<Request> requestQueue = new ArrayList<>();

        if (subCatalogParser == null) {
            subCatalogParser = new SubCatalogRequestParser();
        }

        for (int i = 0; i < idList.size(); i++) {
            JsonObject requestParam = new JsonObject();
            requestParam.addProperty("id", idList.get(i));
            RequestParams param = new RequestParams("Homepage", "GetUclassList",
                    requestParam);
            // The key includes the id, so each request in the batch has a different key.
            param.key = "HomepageGetUclassList" + idList.get(i);
            Request.Buider buider = new Request.Buider();
            buider.setRequestParams(param);
            buider.setCallback(new SubCatalogRequestCallback(i));
            buider.setParser(subCatalogParser);
            requestQueue.add(buider.buider());
        }
        XmPluginHostApi.instance().sendBrideDorRequest2(requestQueue, false);
    }


    SparseArray<List<CatalogItemInfo.DataBean>> getSubCatalogCache() {
        return subCatalogCache;
    }

    CatalogItemInfo.DataBean getCurrentBean() {
        return currentBean;
    }

    int getCatalogPosition() {
        return catalogPosition;
    }

    int getPhoneCount() {
        return phoneCount;
    }

    void requestPhoneCatalogs(CatalogItemInfo.DataBean bean, List<String> idList, int catalogPosition) {

        List<Request> requestQueue = new ArrayList<>();
        currentBean = bean;
        this.catalogPosition = catalogPosition;
        // phoneCount is how many responses PhoneCatalogRequestCallback waits for before merging.
        phoneCount = idList.size();
        subCatalogCache.clear();

        for (int index = 0; index < idList.size(); index++) {
            JsonObject requestParam = new JsonObject();
            requestParam.addProperty("id", idList.get(index));
            RequestParams param = new RequestParams("Homepage", "BuildHome",
                    requestParam);
            param.key = "HomepageBuildHome" + idList.get(index);
            Request.Buider buider = new Request.Buider();
            buider.setRequestParams(param);
            buider.setCallback(new PhoneCatalogRequestCallback(index));
            // Reuses the parser created in setCatalogInfo, so this must run after it; responses
            // parse as CatalogItemInfo like the sub-catalog ones.
            buider.setParser(subCatalogParser);
            requestQueue.add(buider.buider());
        }
        XmPluginHostApi.instance().sendBrideDorRequest2(requestQueue, false);
    }

    /**
     * Null callbacks are ignored. The same callback added twice is stored twice and notified
     * twice.
     */
    public void addSearchHintCallback(NetWorkCallback callback) {
        if (callback != null) {
            searchHintCallbacks.add(new WeakReference<>(callback));
        }
    }

    public void addCatalogCallback(NetWorkCallback callback) {
        if (callback != null) {
            catalogCallbacks.add(new WeakReference<>(callback));
        }
    }

    public void addSubCatalogCallback(NetWorkCallback callback) {
        if (callback != null) {
            subCatalogCallbacks.add(new WeakReference<>(callback));
        }
    }

    public interface NetWorkCallback {

        void onSuccess(int code, Object data);

        void onFailure(int code, String msg);
    }

    private static class Holder {

        static final CatalogModelPro instance = new CatalogModelPro();

    }


}
