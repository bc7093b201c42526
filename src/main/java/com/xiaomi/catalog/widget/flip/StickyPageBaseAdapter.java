/*
 * Holds the StickyPageView passed to attachPageView so notifyPageChanged can forward changes
 * through onAdapterDataChanged; the defaults report zero pages, bind nothing and return no holder.
 */
package com.xiaomi.catalog.widget.flip;

public abstract class StickyPageBaseAdapter<T> {
    private StickyPageView pageView;

    protected int getPageCount() {
        return 0;
    }

    public void bindViewHolder(StickyPageView.ViewHolder holder, int position, boolean reuse, boolean isPageSelected) {

    }

    public StickyPageView.ViewHolder attachPageView(StickyPageView view) {
        pageView = view;
        return null;
    }

    public void notifyPageChanged() {
        if(pageView != null) {
            pageView.onAdapterDataChanged();
        }
    }
}
