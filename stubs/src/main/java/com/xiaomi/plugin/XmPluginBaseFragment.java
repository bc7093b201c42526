package com.xiaomi.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.pluginbase.LayoutInflaterManager;

/**
 * Stand-in for the host app's plug-in SDK: the base of the plug-in's fragments. Its context is the
 * one it is made with, so getContext() works from the constructor on; its view comes from the
 * plug-in's onCreateView(LayoutInflater, Bundle).
 */
public class XmPluginBaseFragment extends Fragment {
    private final Context context;
    protected final XmPluginPackage mPluginPackage;
    protected final String mUrl;
    private String iid;

    public XmPluginBaseFragment(Context context, XmPluginPackage pluginPackage, Intent intent) {
        this.context = context;
        this.mPluginPackage = pluginPackage;
        this.mUrl = intent == null ? null : intent.getStringExtra("url");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(LayoutInflaterManager.getInstance().getLayoutInflater(context), savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getUrl() {
        return mUrl;
    }

    public String getIID() {
        return iid;
    }

    public void setIID(String iid) {
        this.iid = iid;
    }

    public void startActivity(Intent intent, Class<?> activity) {
        XmPluginHostApi.instance().startActivity(getActivity(), mPluginPackage, activity, intent);
    }
}
