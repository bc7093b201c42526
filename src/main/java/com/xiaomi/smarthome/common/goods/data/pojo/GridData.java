/*
 * Plain data for one goods grid cell, which GoodsView reads field by field when binding, with a
 * nested list of background image entries and a Gson-based serializer.
 */
package com.xiaomi.smarthome.common.goods.data.pojo;

import com.google.gson.Gson;

import java.util.List;

public class GridData {
    /**
     * GoodsView compares mConsignor against this value to decide whether its consignor tag is
     * shown.
     */
    public static final int CONSIGNOR_YOUPIN = 65;

    public String mImageUrl;
    public String mTitle;
    public String mUrl;
    public String mIid;
    public int mGid;
    public float mPrice;
    public float mMarketPrice;
    public String mExtTagImageUrl;
    public int mExtTagImageResId;
    public int mExtImageWidth;
    public int mExtImageHeight;
    public String mSubtitle;
    public int mConsignor;
    public List<BgImageData> mBgImageDataArray;
    public String mRecordArea;

    public int mImageWidth;
    public int mImageHeight;
    public int mImageResId;
    /**
     * Boxed so that null means no background color; GoodsView then hides its background view
     * instead of coloring it.
     */
    public Integer mBgColor;
    public boolean mShowMinTag = false;

    public static class BgImageData {
        public String mImageUrl;
        public int mImageWidth;
        public int mImageHeight;
    }

    /**
     * Gson serializes every non-static, non-transient field by reflection, including the nested
     * BgImageData list, and omits null fields by default. On any exception the trace is printed
     * and null is returned, so callers must handle a null result.
     */
    public String toJson() {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
