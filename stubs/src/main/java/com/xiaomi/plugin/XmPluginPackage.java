package com.xiaomi.plugin;

/**
 * Stand-in for the host app's plug-in SDK: the host's handle on one loaded plug-in.
 */
public class XmPluginPackage {
}
