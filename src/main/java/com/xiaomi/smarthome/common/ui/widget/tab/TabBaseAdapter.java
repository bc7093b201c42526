package com.xiaomi.smarthome.common.ui.widget.tab;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tabs of a tab view: a(ViewGroup, int, int) creates a tab, a(View, int) binds its name,
 * a(View, int, boolean) shows it selected, and a(View) may give an indicator that the tab view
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

    protected Object a(int position) {
        return tabNames.get(position);
    }

    protected abstract View a(ViewGroup parent, int position, int viewType);

    protected abstract void a(View view, int position);

    protected abstract void a(View view, int position, boolean dataChanged);

    protected View a(View parentView) {
        return null;
    }

    /**
     * The tab view that shows this adapter's tabs.
     */
    interface TabHost {
        void onTabsChanged();
    }
}
