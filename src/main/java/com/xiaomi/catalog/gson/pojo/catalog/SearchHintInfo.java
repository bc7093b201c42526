package com.xiaomi.catalog.gson.pojo.catalog;

import com.google.gson.annotations.SerializedName;

/**
 * The search config (/shopv3/config): its data is the setting that holds the search tips.
 */
public class SearchHintInfo {

    @SerializedName("data")
    private SettingBean setting;

    public SettingBean getSetting() {
        return setting;
    }

    public static class SettingBean {

        @SerializedName("tips")
        private String tips;

        public String getTips() {
            return tips;
        }
    }
}
