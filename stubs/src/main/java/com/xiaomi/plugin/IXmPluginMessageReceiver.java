package com.xiaomi.plugin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the host app's plug-in SDK: the entry point the host calls on a loaded plug-in.
 */
public interface IXmPluginMessageReceiver {

    boolean handleMessage(Context context, XmPluginPackage pluginPackage, int message, Intent intent);

    XmPluginBaseFragment newFragment(Context context, XmPluginPackage pluginPackage, Intent intent);
}
