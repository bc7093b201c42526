/*
 * Maps the JSON that lists the top-level catalog classes. Gson fills the "data" array, and each
 * entry carries a class's ucid and name; a field absent from the JSON stays 0 or null.
 */
package com.xiaomi.catalog.gson.pojo.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The top-level classes of the catalog (Homepage/BuildClass).
 */
public class CatalogInfo {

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

        public int getUcid() {
            return ucid;
        }

        public String getName() {
            return name;
        }
    }
}
