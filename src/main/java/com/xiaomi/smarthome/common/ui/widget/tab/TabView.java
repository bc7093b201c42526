/*
 * Lays a horizontally scrolling TabStrip over a 1 px base line. A tap or selectItem ends in
 * showTab, which scrolls only as far as needed to bring the tab inside the visible width. When
 * showEdgeItem is set, the tab's neighbour on each side is brought into view as well. A tap
 * scrolls with the smooth flag stored by setSmooth, while selectItem uses the flag passed to it.
 */
package com.xiaomi.smarthome.common.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrolling row of tabs over a base line. The selected tab is scrolled into view, with its
 * neighbours too when edge items are enabled.
 */
public class TabView extends LinearLayout {
    private final HorizontalScrollView scrollView;
    private final TabStrip strip;
    private final View baseLine;
    private boolean smooth;
    private boolean showEdgeItem;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, HORIZONTAL);
        scrollView.addView(strip);
        addView(scrollView);
        baseLine = new View(context);
        addView(baseLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setAdapter(TabBaseAdapter adapter) {
        strip.setAdapter(adapter);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        strip.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // TabStrip has already marked the tab selected before this wrapper runs; here the
                // strip scrolls first, and only then is the caller told.
                showTab(position, smooth);
                listener.onItemClick(view, position);
            }
        });
    }

    public void setBaseLineColor(int color) {
        baseLine.setBackgroundColor(color);
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    public void setSmoothShowEdgeItemEnable(boolean showEdgeItem) {
        this.showEdgeItem = showEdgeItem;
    }

    public void selectItem(int position, boolean smooth) {
        strip.select(position);
        showTab(position, smooth);
    }

    private void showTab(int position, boolean smooth) {
        int edge = showEdgeItem ? 1 : 0;
        // At position 0 with edge items on, max keeps first at tab 0. getTab returns null past the
        // last tab, so last falls back to the tab itself.
        View first = strip.getTab(Math.max(position - edge, 0));
        View last = strip.getTab(position + edge);
        if (last == null) {
            last = strip.getTab(position);
        }
        if (first == null || last == null) {
            return;
        }
        // Example: scrollX 0, width 300, last tab ending at 420 gives x 120, so that tab's right
        // edge meets the view's right edge. With scrollX 200 and first starting at 150, x becomes
        // 150. Otherwise x is unchanged and nothing moves.
        int x = scrollView.getScrollX();
        if (x > first.getLeft()) {
            x = first.getLeft();
        } else if (x < last.getRight() - scrollView.getWidth()) {
            x = last.getRight() - scrollView.getWidth();
        }
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
