/*
 * Holds one decoded JSON response: a numeric code, message and description text, and a data array
 * whose elements become DataBean objects. Gson fills every field directly through reflection. It
 * reads the key named in each @SerializedName or, where none is given, the field name itself, so
 * the getters and setters serve only code that reads or builds these objects. DataBean mixes int,
 * double, String and nested object fields, and nests three more types for its ext, template_ext
 * and attr_ext keys. Keys absent from the JSON leave fields at 0, 0.0 or null, and keys with no
 * matching field are skipped.
 */
package com.xiaomi.catalog.gson.pojo.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogDetailInfo {

    /**
     * Stays 0 when the key is missing, so a 0 here can't be told apart from an absent code.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("description")
    private String description;
    /**
     * Null, not empty, when the response has no data key or holds JSON null there; an empty JSON
     * array gives an empty list.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * One element of the data array. An int field rejects a JSON number with a fraction, such as
     * 1.5, or one outside the int range, and that failure aborts the whole response, not just this
     * element.
     */
    public static class DataBean {

        @SerializedName("ucid")
        private int ucid;
        @SerializedName("album")
        private int album;
        @SerializedName("cid")
        private int cid;
        /**
         * ctime is read as an int while utime below is a double, so only utime can keep a
         * fractional value; a ctime of 1.5 fails the parse.
         */
        @SerializedName("ctime")
        private int ctime;
        /**
         * Mapped to ExtBean, which declares no fields, so the object's contents are read and
         * dropped; a value here that is neither a JSON object nor null fails the parse.
         */
        @SerializedName("ext")
        private ExtBean ext;
        @SerializedName("gid")
        private int gid;
        @SerializedName("gtype")
        private int gtype;
        /**
         * The only identifier kept as a String, so a JSON number here arrives as its text, for
         * example 42 becomes "42".
         */
        @SerializedName("iid")
        private String iid;
        @SerializedName("intro")
        private int intro;
        @SerializedName("intro_ext")
        private String introExt;
        @SerializedName("inventory")
        private int inventory;
        @SerializedName("item_type")
        private int itemType;
        /**
         * The key must be exactly oder; any other spelling in the response leaves this field at 0.
         */
        @SerializedName("oder")
        private int oder;
        @SerializedName("packlist")
        private int packlist;
        @SerializedName("pic_id")
        private int picId;
        @SerializedName("price_min")
        private int priceMin;
        @SerializedName("saled")
        private int saled;
        /**
         * A double while priceMin and marketPrice are ints, so only this amount can carry a
         * fraction.
         */
        @SerializedName("saled_fee")
        private double saledFee;
        @SerializedName("type")
        private int type;
        @SerializedName("utime")
        private double utime;
        @SerializedName("name")
        private String name;
        @SerializedName("post_desc")
        private String postDesc;
        @SerializedName("techspec")
        private int techspec;
        @SerializedName("pic_url")
        private String picUrl;
        @SerializedName("market_price")
        private int marketPrice;
        @SerializedName("summary")
        private String summary;
        @SerializedName("evaluate_avg")
        private int evaluateAvg;
        @SerializedName("comment_count")
        private int commentCount;
        @SerializedName("tag_filter")
        private int tagFilter;
        @SerializedName("ext_tag")
        private String extTag;
        @SerializedName("order_overdue")
        private int orderOverdue;
        @SerializedName("url")
        private String url;
        @SerializedName("share_descr")
        private String shareDescr;
        @SerializedName("link_type")
        private int linkType;
        @SerializedName("link_url")
        private String linkUrl;
        /**
         * Like ext, decoded into an empty class, so only whether the key held an object or null
         * survives the parse.
         */
        @SerializedName("template_ext")
        private TemplateExtBean templateExt;

        private AttrExtBean attr_ext;

        /**
         * Plain accessors that Gson bypasses, so any logic added to them won't run while parsing.
         */
        public int getUcid() {
            return ucid;
        }

        public void setUcid(int ucid) {
            this.ucid = ucid;
        }

        public int getAlbum() {
            return album;
        }

        public void setAlbum(int album) {
            this.album = album;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
        }

        public String getIid() {
            return iid;
        }

        public void setIid(String iid) {
            this.iid = iid;
        }

        public int getIntro() {
            return intro;
        }

        public void setIntro(int intro) {
            this.intro = intro;
        }

        public String getIntroExt() {
            return introExt;
        }

        public void setIntroExt(String introExt) {
            this.introExt = introExt;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getOder() {
            return oder;
        }

        public void setOder(int oder) {
            this.oder = oder;
        }

        public int getPacklist() {
            return packlist;
        }

        public void setPacklist(int packlist) {
            this.packlist = packlist;
        }

        public int getPicId() {
            return picId;
        }

        public void setPicId(int picId) {
            this.picId = picId;
        }

        public int getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(int priceMin) {
            this.priceMin = priceMin;
        }

        public int getSaled() {
            return saled;
        }

        public void setSaled(int saled) {
            this.saled = saled;
        }

        public double getSaledFee() {
            return saledFee;
        }

        public void setSaledFee(double saledFee) {
            this.saledFee = saledFee;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getUtime() {
            return utime;
        }

        public void setUtime(double utime) {
            this.utime = utime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPostDesc() {
            return postDesc;
        }

        public void setPostDesc(String postDesc) {
            this.postDesc = postDesc;
        }

        public int getTechspec() {
            return techspec;
        }

        public void setTechspec(int techspec) {
            this.techspec = techspec;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getEvaluateAvg() {
            return evaluateAvg;
        }

        public void setEvaluateAvg(int evaluateAvg) {
            this.evaluateAvg = evaluateAvg;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getTagFilter() {
            return tagFilter;
        }

        public void setTagFilter(int tagFilter) {
            this.tagFilter = tagFilter;
        }

        public String getExtTag() {
            return extTag;
        }

        public void setExtTag(String extTag) {
            this.extTag = extTag;
        }

        public int getOrderOverdue() {
            return orderOverdue;
        }

        public void setOrderOverdue(int orderOverdue) {
            this.orderOverdue = orderOverdue;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShareDescr() {
            return shareDescr;
        }

        public void setShareDescr(String shareDescr) {
            this.shareDescr = shareDescr;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public TemplateExtBean getTemplateExt() {
            return templateExt;
        }

        public void setTemplateExt(TemplateExtBean templateExt) {
            this.templateExt = templateExt;
        }

        public AttrExtBean getAttr_ext() {
            return attr_ext;
        }

        public void setAttr_ext(AttrExtBean attr_ext) {
            this.attr_ext = attr_ext;
        }

        /**
         * Kept empty; declaring a field whose name matches a JSON key is enough for Gson to start
         * filling it.
         */
        public static class ExtBean {
        }

        /**
         * Same treatment as ExtBean, for the template_ext key.
         */
        public static class TemplateExtBean {
        }

        /**
         * No annotations here, so each JSON key must match its field name exactly, underscores
         * included, such as price_tag and custom_name.
         */
        public static class AttrExtBean {

            private int price_tag;

            private String custom_name;

            /**
             * Strings stay null when their key is absent, while an empty JSON string gives an
             * empty String.
             */
            private String custom_summary;

            private int consignor;

            public int getPrice_tag() {
                return price_tag;
            }

            public void setPrice_tag(int price_tag) {
                this.price_tag = price_tag;
            }

            public String getCustom_name() {
                return custom_name;
            }

            public void setCustom_name(String custom_name) {
                this.custom_name = custom_name;
            }

            public String getCustom_summary() {
                return custom_summary;
            }

            public void setCustom_summary(String custom_summary) {
                this.custom_summary = custom_summary;
            }

            public int getConsignor() {
                return consignor;
            }

            public void setConsignor(int consignor) {
                this.consignor = consignor;
            }
        }
    }
}
