/*
 * Entry point the plugin host calls. Both handleMessage and newFragment first run
 * PluginUtils.initPlugin, so the shared plugin context and inflater match the package before any
 * view is built. handleMessage parses the intent's url extra into a route name and a parameter
 * map. It routes "goodscategory" to MainActivity and "goodsbycategory" to CatalogDetailActivity,
 * and leaves any other route unhandled. newFragment builds the catalog screen as an embeddable
 * fragment.
 */
package com.xiaomi.catalog;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.xiaomi.catalog.catalogdetail.CatalogDetailActivity;
import com.xiaomi.catalog.main.CatalogFragment;
import com.xiaomi.plugin.IXmPluginMessageReceiver;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginBaseFragment;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.plugin.XmPluginPackage;

import java.util.HashMap;

public class MessageReceiver implements IXmPluginMessageReceiver {
    @Override
    public boolean handleMessage(Context context, XmPluginPackage pluginPackage, int message, Intent intent) {
        PluginUtils.initPlugin(pluginPackage);
        //对url进行分发
        dispatchUrl(context, pluginPackage, intent);
        // Reports the message as handled even when the url matched no route.
        return true;
    }

    @Override
    public XmPluginBaseFragment newFragment(Context context, XmPluginPackage pluginPackage, Intent intent) {
        PluginUtils.initPlugin(pluginPackage);
        return new CatalogFragment(context, pluginPackage, intent);
    }

    public void dispatchUrl(Context context, XmPluginPackage pluginPackage, Intent intent) {
        Pair<String, HashMap<String, String>> p = UrlConstants.parseUrlAndParams(intent.getStringExtra("url"));

        switch (p.first) {
            case "goodscategory":
                XmPluginHostApi.instance().startActivity(context, pluginPackage, MainActivity.class, intent);
                break;
            case "goodsbycategory":
                // The detail screen gets type 1 and the parsed parameter map under "param". The
                // map can go in as an extra because HashMap is Serializable.
                intent.putExtra("type", 1);
                intent.putExtra("param", p.second);
                XmPluginHostApi.instance().startActivity(context, pluginPackage, CatalogDetailActivity.class, intent);
                break;
            default:
                break;
        }
    }
}
