package com.xiaomi.catalog.gson.pojo.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The entries of one catalog page: a class followed by its children (Homepage/GetUclassList), or
 * the goods of a class (Homepage/BuildHome).
 */
public class CatalogItemInfo {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("ucid")
        private int ucid;
        @SerializedName("name")
        private String name;
        @SerializedName("pic_url")
        private String picUrl;
        @SerializedName("pic_id")
        private int picId;
        /**
         * Set only on goods; a String, so an empty or absent gid tells a class from a goods entry.
         */
        @SerializedName("gid")
        private String gid;
        @SerializedName("link_url")
        private String linkUrl;

        public int getUcid() {
            return ucid;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPicId() {
            return picId;
        }

        public String getGid() {
            return gid;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
