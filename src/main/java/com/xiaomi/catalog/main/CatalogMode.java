/*
 * Sends catalog requests through the plugin host API and passes parsed replies to one registered
 * listener. Single requests use this object as their callback and report index 0. Uclass batches
 * tag each reply with its request index. Home batches store each page in pageResults and deliver
 * one merged list, headed by headItem, once the stored page count reaches expectedCount.
 * requestHomeBatch sets that shared state before sending, so it must run before its replies
 * arrive. Home detail replies become GridData lists, with prices divided by 100.
 */
package com.xiaomi.catalog.main;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogDetailInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.gson.pojo.catalog.SearchHintInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;
import com.xiaomi.plugin.Callback;
import com.xiaomi.plugin.Parser;
import com.xiaomi.plugin.Request;
import com.xiaomi.plugin.RequestParams;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.smarthome.common.goods.data.pojo.GridData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CatalogMode implements Callback {
    /**
     * May be null; each callback checks it first, so replies arriving after removeListener are
     * dropped.
     */
    private OnRequestFinishedListener listener;
    /**
     * Number of pages the current home batch waits for, taken from itemIds.size() in
     * requestHomeBatch.
     */
    private int expectedCount = 0;
    /**
     * Put first in every merged home list, even when null.
     */
    private CatalogItemInfo.DataBean headItem;
    /**
     * Given to the listener as the page type of merged home results.
     */
    private int pageType = 0;

    /**
     * Page results of the current home batch keyed by request index. They are cleared when a batch
     * starts and after a merged list has gone to a listener.
     */
    private SparseArray<List<CatalogItemInfo.DataBean>> pageResults = new SparseArray<>(2);

    public void removeListener() {
        listener = null;
    }

    public void requestSearchHints() {
        // Posts an empty JSON body; the reply is logged at warning level, parsed into
        // SearchHintInfo and reported through this object with index 0.
        XmPluginHostApi.instance().sendBrideDorRequest("/shopv3/config?k=1431336082367-1431336272497"
                , new JsonObject()
                , this, new Parser() {
                    @Override
                    public Object parse(JsonElement jsonElement) {
                        Log.w(this.getClass().getName(), jsonElement.toString());
                        return GsonUtil.parseElement(jsonElement, SearchHintInfo.class);
                    }
                }, true);
    }

    public void requestCatalogInfo() {
        // The reply is parsed into CatalogInfo and reported through this object with index 0.
        RequestParams params = new RequestParams("Homepage", "BuildClass");
        XmPluginHostApi.instance().sendBrideDorRequest2(params, this, new Parser() {
            @Override
            public Object parse(JsonElement jsonElement) {
                return GsonUtil.parseElement(jsonElement, CatalogInfo.class);
            }
        }, true);
    }

    /**
     * Sends one GetUclassList request per id in a single batch; a null list sends nothing.
     */
    public void requestUclassBatch(List<String> itemIds) {
        if (null != itemIds) {
            List<Request> multiRequests = new ArrayList<>();
            for (int i = 0; i < itemIds.size(); i++) {
                JsonObject pj = new JsonObject();
                pj.addProperty("id", itemIds.get(i));
                RequestParams params = new RequestParams("Homepage", "GetUclassList", pj);
                // The key joins the method name and the id, so duplicate ids give equal keys.
                params.key = "HomepageGetUclassList" + itemIds.get(i);
                Request.Buider buider = new Request.Buider();
                buider.setRequestParams(params);
                // The listener receives i as its int argument; for example, the third id reports
                // 2.
                buider.setCallback(new CatalogCallback(i));
                buider.setParser(new Parser() {
                    @Override
                    public Object parse(JsonElement jsonElement) {
                        return GsonUtil.parseElement(jsonElement, CatalogItemInfo.class);
                    }
                });
                multiRequests.add(buider.buider());
            }
            XmPluginHostApi.instance().sendBrideDorRequest2(multiRequests, true);
        }
    }

    /**
     * Unlike the batch form, the reply always reports index 0.
     */
    public void requestUclassList(String itemId) {
        JsonObject pj = new JsonObject();
        pj.addProperty("id", itemId);
        RequestParams params = new RequestParams("Homepage", "GetUclassList", pj);
        XmPluginHostApi.instance().sendBrideDorRequest2(params, this, new Parser() {
            @Override
            public Object parse(JsonElement jsonElement) {
                return GsonUtil.parseElement(jsonElement, CatalogItemInfo.class);
            }
        }, true);
    }

    public void requestHomeDetail(String itemId) {
        JsonObject pj = new JsonObject();
        pj.addProperty("id", itemId);
        RequestParams params = new RequestParams("Homepage", "BuildHome", pj);
        // CatalogDetailParser makes the listener receive a List<GridData>, or null when parsing
        // fails.
        XmPluginHostApi.instance().sendBrideDorRequest2(params, this, new CatalogDetailParser(), true);
    }

    /**
     * itemIds must not be null, since its size is read before the loop.
     */
    public void requestHomeBatch(CatalogItemInfo.DataBean headItem, List<String> itemIds, int pageType) {
        List<Request> multiRequests = new ArrayList<>();
        this.headItem = headItem;
        this.pageType = pageType;
        this.expectedCount = itemIds.size();
        // Drops pages left from an earlier batch so this batch's count starts from zero.
        pageResults.clear();
        for (int i = 0; i < itemIds.size(); i++) {
            JsonObject pj = new JsonObject();
            pj.addProperty("id", itemIds.get(i));
            RequestParams params = new RequestParams("Homepage", "BuildHome", pj);
            params.key = "HomepageBuildHome" + itemIds.get(i);
            Request.Buider buider = new Request.Buider();
            buider.setRequestParams(params);
            // The page is stored at index i, so the merged order follows itemIds rather than
            // arrival order.
            buider.setCallback(new PhoneCatalogCallback(i));
            buider.setParser(new Parser() {
                @Override
                public Object parse(JsonElement jsonElement) {
                    return GsonUtil.parseElement(jsonElement, CatalogItemInfo.class);
                }
            });
            multiRequests.add(buider.buider());
        }
        XmPluginHostApi.instance().sendBrideDorRequest2(multiRequests, true);
    }

    @Override
    public void onCache(Object object) {
        if (null != listener) {
            listener.onCacheLoaded(object, 0);
        }
    }

    @Override
    public void onSuccess(Object object, boolean isCached) {
        if (null != listener) {
            listener.onRequestSucceeded(object, 0, isCached);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (null != listener) {
            listener.onRequestFailed(errorCode, 0, message);
        }
    }

    public void setListener(OnRequestFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * The int argument is the page type for merged home results, the request index for batch
     * replies and failures, and 0 for single requests.
     */
    public interface OnRequestFinishedListener {
        public void onCacheLoaded(Object object, int pageType);

        public void onRequestSucceeded(Object object, int pageType, boolean isCached);

        public void onRequestFailed(int errorCode, int pageType, String message);
    }

    /**
     * Forwards each batch reply unchanged, tagged with its request index.
     */
    private class CatalogCallback implements Callback {
        private int index;

        public CatalogCallback(int index) {
            this.index = index;
        }

        @Override
        public void onCache(Object object) {
            if (null != listener) {
                listener.onCacheLoaded(object, index);
            }
        }

        @Override
        public void onSuccess(Object object, boolean isCached) {
            if (null != listener) {
                listener.onRequestSucceeded(object, index, isCached);
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            if (null != listener) {
                listener.onRequestFailed(errorCode, index, message);
            }
        }
    }

    /**
     * Only the reply that completes the set reaches the listener, as a merged list; a failure is
     * forwarded at once with its index, and its page is never stored.
     */
    private class PhoneCatalogCallback implements Callback {
        private int index;

        public PhoneCatalogCallback(int index) {
            this.index = index;
        }

        @Override
        public void onCache(Object object) {
            // A cached page counts toward completion just like a fresh one.
            List<CatalogItemInfo.DataBean> data = collectBatch(object);
            if (null != data && data.size() > 0) {
                if (null != listener) {
                    listener.onCacheLoaded(data, pageType);
                    // Clearing starts a new count: with two pages, cached replies 0 and 1 deliver
                    // once, then fresh replies 0 and 1 deliver again.
                    pageResults.clear();
                }
            }
        }

        @Override
        public void onSuccess(Object object, boolean isCached) {
            List<CatalogItemInfo.DataBean> data = collectBatch(object);
            // A non-null merged list holds at least headItem, so the size check only filters out
            // null.
            if (null != data && data.size() > 0) {
                if (null != listener) {
                    listener.onRequestSucceeded(data, pageType, isCached);
                    pageResults.clear();
                }
            }
        }

        // Stores this page's result; returns the merged list once every page has arrived, else null.
        private List<CatalogItemInfo.DataBean> collectBatch(Object object) {
            List<CatalogItemInfo.DataBean> data = null;
            if (object instanceof CatalogItemInfo) {
                CatalogItemInfo cioData = (CatalogItemInfo) object;
                List<CatalogItemInfo.DataBean> pageData = cioData.getData();
                // Any other reply type is ignored and yields null. put replaces an existing index,
                // so a repeated reply does not raise the count. A null page is stored and counted
                // but skipped when merging.
                pageResults.put(index, pageData);
                // With expectedCount 3, replies for pages 2 and 0 leave size 2 and return null;
                // the reply for page 1 makes size 3 and triggers the merge.
                if (pageResults.size() == expectedCount) {
                    data = new ArrayList<>();
                    data.add(headItem);
                    // Walks indexes 0 to expectedCount-1, so pages follow request order.
                    for (int i = 0; i < expectedCount; ++i) {
                        List<CatalogItemInfo.DataBean> datas = pageResults.get(i);
                        if (null != datas) {
                            data.addAll(datas);
                        }
                    }
                }
            }
            return data;
        }

        @Override
        public void onFailure(int errorCode, String message) {
            if (null != listener) {
                listener.onRequestFailed(errorCode, index, message);
            }
        }
    }

    /**
     * Turns a CatalogDetailInfo reply into GridData items; returns null when the JSON does not
     * parse.
     */
    private static class CatalogDetailParser implements Parser {
        @Override
        public Object parse(JsonElement jsonElement) {
            CatalogDetailInfo cdi = GsonUtil.parseElement(jsonElement, CatalogDetailInfo.class);
            List<GridData> gridDataList = null;
            if (null != cdi) {
                List<CatalogDetailInfo.DataBean> list = cdi.getData();
                gridDataList = new ArrayList<>();
                for (CatalogDetailInfo.DataBean bean : list) {
                    GridData gridData = new GridData();
                    gridData.mGid = bean.getGid();
                    gridData.mTitle = bean.getName();
                    // The casts apply before dividing, so fractions are kept: 1999 becomes 19.99.
                    gridData.mPrice = (float) bean.getPriceMin() / 100;
                    gridData.mMarketPrice = (float) bean.getMarketPrice() / 100;
                    gridData.mImageUrl = bean.getPicUrl();
                    gridData.mExtTagImageUrl = bean.getExtTag();
                    gridData.mSubtitle = bean.getSummary();
                    // The tag image size comes from the query of its URL and stays unset when none
                    // is found.
                    Pair<Integer, Integer> extWidthAndHeight = parseExtImageSize(gridData.mExtTagImageUrl);
                    if (extWidthAndHeight != null) {
                        gridData.mExtImageWidth = extWidthAndHeight.first;
                        gridData.mExtImageHeight = extWidthAndHeight.second;
                    }
                    CatalogDetailInfo.DataBean.AttrExtBean attrExtBean = bean.getAttr_ext();
                    if (attrExtBean != null) {
                        // Only a price_tag of exactly 1 turns the tag on.
                        gridData.mShowMinTag = attrExtBean.getPrice_tag() == 1;
                        String customName = attrExtBean.getCustom_name();
                        // Custom name and summary override the defaults only when non-empty.
                        if (!TextUtils.isEmpty(customName)) {
                            gridData.mTitle = customName;
                        }
                        String customSummary = attrExtBean.getCustom_summary();
                        if (!TextUtils.isEmpty(customSummary)) {
                            gridData.mSubtitle = customSummary;
                        }
                    }
                    gridDataList.add(gridData);
                }
            }
            return gridDataList;
        }

        // Reads the "w" and "h" query parameters of the tag image URL.
        private Pair<Integer, Integer> parseExtImageSize(String tagUrl) {
            Pair<Integer, Integer> result = null;
            int extImageWidth = 0;
            int extImageHeight = 0;
            if (!TextUtils.isEmpty(tagUrl)) {
                Pair<String, HashMap<String, String>> parsedUrl = UrlConstants.parseUrlAndParams(tagUrl);
                // At least two parameters are required, so a URL carrying only "w=40" yields no
                // size.
                if (parsedUrl.second != null && parsedUrl.second.size() >= 2) {
                    Iterator<Map.Entry<String, String>> it = parsedUrl.second.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        // Keys match case-insensitively, so "W" works; a non-numeric value makes
                        // Integer.valueOf throw out of parse.
                        if ("w".compareToIgnoreCase(entry.getKey()) == 0) {
                            extImageWidth = Integer.valueOf(entry.getValue());
                        } else if ("h".compareToIgnoreCase(entry.getKey()) == 0) {
                            extImageHeight = Integer.valueOf(entry.getValue());
                        }

                        // Stops once both are non-zero; a zero value counts as missing.
                        if (extImageWidth != 0 && extImageHeight != 0) {
                            break;
                        }
                    }
                }
            }

            // For "?w=40&h=20" this gives Pair(40, 20); if either is zero, null is returned.
            if (extImageWidth != 0 && extImageHeight != 0) {
                result = new Pair<>(extImageWidth, extImageHeight);
            }

            return result;
        }
    }
}
