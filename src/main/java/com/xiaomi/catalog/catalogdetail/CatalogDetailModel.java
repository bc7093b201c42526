/*
 * Wraps two "Homepage" requests to the host, GetUclassList and BuildHome, each sent with a single
 * "id" property. The host returns each reply through the Parser passed with it, then calls back
 * this object as the Callback. This object forwards to one listener held weakly, always with type
 * 0. setListener has to be called before a reply arrives, and a later call replaces the earlier
 * listener. CatalogDetailParser turns the BuildHome reply into a list of GridData for the grid.
 */
package com.xiaomi.catalog.catalogdetail;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogDetailInfo;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.gson.utils.GsonUtil;
import com.xiaomi.plugin.Callback;
import com.xiaomi.plugin.Parser;
import com.xiaomi.plugin.RequestParams;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.smarthome.common.goods.data.pojo.GridData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CatalogDetailModel implements Callback {
    /**
     * Weak, so the model does not keep its activity or presenter alive. Callbacks are dropped when
     * the listener was never set or has been collected.
     */
    private WeakReference<OnRequestFinishedListener> listenerRef;

    public void requestCatalogList(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestParams p = new RequestParams("Homepage", "GetUclassList",
                jsonObject);
        XmPluginHostApi.instance().sendBrideDorRequest2(p, this, new Parser() {
            @Override
            public Object parse(JsonElement jsonElement) {
                // The parsed CatalogItemInfo is what onSuccess passes on, and the activity checks
                // its type there.
                return GsonUtil.parseElement(jsonElement,
                        CatalogItemInfo.class);
            }
        }, true);
    }

    public void requestBuildHome(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestParams params = new RequestParams("Homepage", "BuildHome",
                jsonObject);
        // The reply becomes an ArrayList of GridData, or null when it does not parse.
        XmPluginHostApi.instance().sendBrideDorRequest2(params, this, new CatalogDetailParser(), true);
    }

    @Override
    public void onCache(Object object) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onCacheLoaded(object, 0);
        }
    }

    @Override
    public void onSuccess(Object object, boolean fromNetWork) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRequestSuccess(object, 0, fromNetWork);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRequestError(errorCode, 0, errorMsg);
        }
    }

    public void setListener(OnRequestFinishedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public interface OnRequestFinishedListener {
        void onRequestSuccess(Object object, int type, boolean fromNetWork);

        void onCacheLoaded(Object object, int type);

        void onRequestError(int code, int type, String errorMsg);
    }

    private static class CatalogDetailParser implements Parser {
        @Override
        public Object parse(JsonElement jsonElement) {
            CatalogDetailInfo catalogDetailInfo = GsonUtil.parseElement(jsonElement, CatalogDetailInfo.class);
            // Stays null when the reply does not parse, which the presenter treats as an error
            // because it is not an ArrayList.
            ArrayList<GridData> datas = null;
            if (catalogDetailInfo != null) {
                List<CatalogDetailInfo.DataBean> dataBeanList = catalogDetailInfo.getData();
                datas = new ArrayList<>();
                for (CatalogDetailInfo.DataBean dataBean : dataBeanList) {
                    GridData gridData = new GridData();
                    gridData.mGid = dataBean.getGid();
                    gridData.mTitle = dataBean.getName();
                    // Both prices are divided by 100, so 9900 becomes 99.0.
                    gridData.mPrice = (float) dataBean.getPriceMin() / 100;
                    gridData.mMarketPrice = (float) dataBean.getMarketPrice() / 100;
                    gridData.mImageUrl = dataBean.getPicUrl();
                    gridData.mExtTagImageUrl = dataBean.getExtTag();
                    gridData.mSubtitle = dataBean.getSummary();
                    // Size of the extra tag image, taken from its URL's parameters.
                    Pair<Integer, Integer> extIconSize = parseImageSize(gridData.mExtTagImageUrl);
                    if (extIconSize != null) {
                        gridData.mExtImageWidth = extIconSize.first;
                        gridData.mExtImageHeight = extIconSize.second;
                    }
                    CatalogDetailInfo.DataBean.AttrExtBean attr_ext = dataBean.getAttr_ext();
                    if (attr_ext != null) {
                        // Only a price_tag of 1 turns on the minimum-price tag.
                        gridData.mShowMinTag = attr_ext.getPrice_tag() == 1;
                        gridData.mConsignor = attr_ext.getConsignor();
                        String customName = attr_ext.getCustom_name();
                        // A non-empty custom name or summary overrides the default title or
                        // subtitle.
                        if (!TextUtils.isEmpty(customName)) {
                            gridData.mTitle = customName;
                        }
                        String customSummary = attr_ext.getCustom_summary();
                        if (!TextUtils.isEmpty(customSummary)) {
                            gridData.mSubtitle = customSummary;
                        }
                    }
                    datas.add(gridData);
                }
            }
            return datas;
        }

        /**
         * Returns null for an empty URL, for fewer than two parameters, or when "w" or "h"
         * (matched ignoring case) is missing or zero. Example: parameters w=60 and h=30 give the
         * pair (60, 30). The loop stops as soon as both values are non-zero.
         */
        private Pair<Integer, Integer> parseImageSize(String extTagImageUrl) {
            if (!TextUtils.isEmpty(extTagImageUrl)) {
                Pair<String, HashMap<String, String>> pair = UrlConstants.parseUrlAndParams(extTagImageUrl);
                int w = 0;
                int h = 0;
                if (pair.second != null && pair.second.size() >= 2) {
                    Iterator<Map.Entry<String, String>> iterator = pair.second.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        if ("w".compareToIgnoreCase(entry.getKey()) == 0) {
                            w = Integer.valueOf(entry.getValue());
                        } else if ("h".compareToIgnoreCase(entry.getKey()) == 0) {
                            h = Integer.valueOf(entry.getValue());
                        }

                        if (w != 0 && h != 0) {
                            break;
                        }
                    }
                }

                if (w != 0 && h != 0) {
                    return new Pair<>(w, h);
                }
            }
            return null;
        }
    }
}
