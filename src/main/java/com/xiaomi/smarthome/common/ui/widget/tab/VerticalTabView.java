/*
 * Wraps a vertical TabStrip in a ScrollView. setTabCurPosition selects a tab and smooth-scrolls
 * only when that tab, widened by edgeSizeOff on each side, lies partly outside the visible height.
 */
package com.xiaomi.smarthome.common.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling column of tabs. The selected tab is scrolled into view with edgeSizeOff pixels to
 * spare from the top and bottom edges.
 */
public class VerticalTabView extends ScrollView {
    private final TabStrip strip;
    private int edgeSizeOff;

    public VerticalTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        strip = new TabStrip(context, LinearLayout.VERTICAL);
        addView(strip);
    }

    public void setAdapter(TabBaseAdapter adapter) {
        strip.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        strip.setOnItemClickListener(listener);
    }

    public void setSmoothShowEdgeSizeOff(int edgeSizeOff) {
        this.edgeSizeOff = edgeSizeOff;
    }

    public void setTabCurPosition(int position) {
        strip.select(position);
        View tab = strip.getTab(position);
        if (tab != null) {
            // Example: edgeSizeOff 20, height 500, tab spanning 600 to 660 gives top 580 and
            // bottom 180. From scrollY 0 the view scrolls to 180, leaving the tab 20 px above the
            // bottom edge.
            int top = tab.getTop() - edgeSizeOff;
            int bottom = tab.getBottom() + edgeSizeOff - getHeight();
            if (getScrollY() > top) {
                // Math.max keeps a tab near the top from asking for a negative scroll.
                smoothScrollTo(0, Math.max(top, 0));
            } else if (getScrollY() < bottom) {
                smoothScrollTo(0, bottom);
            }
        }
    }

    public interface OnItemClickListener extends com.xiaomi.smarthome.common.ui.widget.tab.OnItemClickListener {
    }
}
