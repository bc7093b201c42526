package com.xiaomi.smarthome.common.ui.widget.SpringView.container;

/**
 * this interface is used in sticky header/footer view
 */
public interface OnReachLimitListener {

    /**
     * layout is the header or footer that reached its limit; StickyHeaderFooterView passes itself.
     */
    void onReachLimit(Object layout);
}
