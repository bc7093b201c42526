package com.xiaomi.plugin;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Stand-in for the host app's plug-in SDK: a pager adapter of plug-in fragments.
 */
public abstract class XmPluginFragmentPagerAdapter extends FragmentPagerAdapter {

    public XmPluginFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
