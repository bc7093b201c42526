package com.xiaomi.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the host app's plug-in SDK: a plug-in fragment that builds its view once, hands it
 * to setupView(View), and shows the same view each time it comes back.
 */
public class XmPluginBaseFragmentCacheView extends XmPluginBaseFragment {
    private View cachedView;

    public XmPluginBaseFragmentCacheView(Context context, XmPluginPackage pluginPackage, Intent intent) {
        super(context, pluginPackage, intent);
    }

    public XmPluginBaseFragmentCacheView(XmPluginBaseFragment parent, Intent intent) {
        super(parent.getContext(), parent.mPluginPackage, intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState);
            setupView(cachedView);
        } else if (cachedView.getParent() != null) {
            ((ViewGroup) cachedView.getParent()).removeView(cachedView);
        }
        return cachedView;
    }

    protected void setupView(View view) {
    }
}
