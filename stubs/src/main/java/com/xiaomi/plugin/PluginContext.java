package com.xiaomi.plugin;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the host app's plug-in SDK: the plug-in's context. Here the plug-in's resources are
 * the app's own, so it wraps the host's context as it is.
 */
public class PluginContext extends ContextWrapper {
    public PluginContext(Context base, XmPluginPackage pluginPackage) {
        super(base);
    }
}
