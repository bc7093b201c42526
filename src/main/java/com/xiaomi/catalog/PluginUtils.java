/*
 * Keeps process-wide static references to the current plugin package, a PluginContext pairing the
 * host context with it, and an inflater for that context. initPlugin replaces all three together
 * under the class lock.
 */
package com.xiaomi.catalog;

import android.content.Context;
import android.view.LayoutInflater;

import com.xiaomi.plugin.PluginContext;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.plugin.XmPluginPackage;
import com.xiaomi.pluginbase.LayoutInflaterManager;

public class PluginUtils {
    public static XmPluginPackage pluginPackage;
    public static Context pluginContext;
    public static LayoutInflater layoutInflater;

    public static synchronized void initPlugin(XmPluginPackage pPackage) {
        pluginPackage = pPackage;
        pluginContext = new PluginContext(XmPluginHostApi.instance().context(), pPackage);
        layoutInflater = LayoutInflaterManager.getInstance().getLayoutInflater(pluginContext);
    }

}
