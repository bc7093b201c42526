package com.xiaomi.plugin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the host app's plug-in SDK: the base of the plug-in's activities. It gets the
 * plug-in package the host started it with, and the "url" extra.
 */
public class XmPluginBaseActivity extends FragmentActivity {
    protected XmPluginPackage mPluginPackage;
    protected String mUrl;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPluginPackage = XmPluginHostApi.instance().startedPackage;
        mUrl = getIntent().getStringExtra("url");
    }

    public XmPluginPackage pluginPackage() {
        return mPluginPackage;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
}
