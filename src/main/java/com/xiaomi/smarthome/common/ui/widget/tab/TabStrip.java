package com.xiaomi.smarthome.common.ui.widget.tab;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The row or column of tabs that a TabBaseAdapter makes, with the adapter's indicator laid over
 * it; a column fills the strip's width. A tap on a tab selects it and tells the listener.
 */
class TabStrip extends RelativeLayout implements TabBaseAdapter.TabHost {
    private final LinearLayout tabs;
    private TabBaseAdapter adapter;
    private OnItemClickListener listener;

    TabStrip(Context context, int orientation) {
        super(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(orientation);
        addView(tabs, orientation == LinearLayout.VERTICAL ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    void setAdapter(TabBaseAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        View indicator = adapter.createIndicator(this);
        if (indicator != null) {
            addView(indicator);
        }
        onTabsChanged();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTabsChanged() {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.createTabView(tabs, i, 0);
            adapter.bindTabView(tab, i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            tabs.addView(tab);
        }
    }

    /**
     * Shows the tab at position selected; a position outside the tabs is ignored.
     */
    void select(int position) {
        if (position >= 0 && position < tabs.getChildCount()) {
            adapter.onTabSelected(tabs.getChildAt(position), position, false);
        }
    }

    View getTab(int position) {
        return tabs.getChildAt(position);
    }
}
