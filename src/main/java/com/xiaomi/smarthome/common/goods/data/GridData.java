/*
 * Plain mutable holder for one grid item's text, price, image URLs or resource ids with sizes, and
 * a nullable background color.
 */
package com.xiaomi.smarthome.common.goods.data;

public class GridData {
    public String title;
    public String subtitle;
    public float price;
    public boolean showPriceMinTag = false;
    public String imageUrl;
    public int imageRes;
    public int imageWidth;
    public int imageHeight;
    public String bgImageUrl;
    public String tagImageUrl;
    public int tagImageRes;
    public int tagWidth;
    public int tagHeight;
    public Integer bgColor;
}
