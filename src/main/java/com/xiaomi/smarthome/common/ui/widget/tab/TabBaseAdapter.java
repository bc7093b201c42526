package com.xiaomi.smarthome.common.ui.widget.tab;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tabs of a tab view: createTabView creates a tab, bindTabView binds its name,
 * onTabSelected shows it selected, and createIndicator may give an indicator that the tab view
 * lays over its tabs.
 */
public abstract class TabBaseAdapter {
    private List<?> tabNames = new ArrayList<>();
    private TabHost tabHost;

    public void setTabNames(List<?> tabNames) {
        this.tabNames = tabNames;
    }

    public int getCount() {
        return tabNames.size();
    }

    public void notifyPageChanged() {
        if (tabHost != null) {
            tabHost.onTabsChanged();
        }
    }

    void attach(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    protected Object getItem(int position) {
        return tabNames.get(position);
    }

    protected abstract View createTabView(ViewGroup parent, int position, int viewType);

    protected abstract void bindTabView(View view, int position);

    protected abstract void onTabSelected(View view, int position, boolean dataChanged);

    protected View createIndicator(View parentView) {
        return null;
    }

    /**
     * The tab view that shows this adapter's tabs.
     */
    interface TabHost {
        void onTabsChanged();
    }
}
