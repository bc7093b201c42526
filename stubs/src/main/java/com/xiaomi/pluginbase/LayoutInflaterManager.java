package com.xiaomi.pluginbase;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Stand-in for the host app's plug-in SDK: hands out the layout inflater of a plug-in context.
 */
public class LayoutInflaterManager {
    private static final LayoutInflaterManager instance = new LayoutInflaterManager();

    public static LayoutInflaterManager getInstance() {
        return instance;
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
