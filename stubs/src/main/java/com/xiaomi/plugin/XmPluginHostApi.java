package com.xiaomi.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host app's plug-in SDK: the host's one object. The host's side (the start or a
 * test) sets it up with the app context, the host's appId and a shop server; it keeps the urls the
 * plug-in opens and its touch and view records in order, so that a run can read them.
 */
public class XmPluginHostApi {
    private static XmPluginHostApi instance;

    private final Context context;
    private final String appId;
    private ShopServer shop;
    XmPluginPackage startedPackage;

    public final List<String> openedUrls = new ArrayList<>();
    public final List<String> touchRecords = new ArrayList<>();
    public final List<String> viewRecords = new ArrayList<>();
    public final Map<String, Object> sharedValues = new HashMap<>();

    private XmPluginHostApi(Context context, String appId, ShopServer shop) {
        this.context = context;
        this.appId = appId;
        this.shop = shop;
    }

    /**
     * The host's side: makes the host's object anew and initialises Fresco as the host does.
     */
    public static XmPluginHostApi setUp(Context context, String appId, ShopServer shop) {
        instance = new XmPluginHostApi(context, appId, shop);
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true).build());
        }
        return instance;
    }

    public static XmPluginHostApi instance() {
        return instance;
    }

    public void setShop(ShopServer shop) {
        this.shop = shop;
    }

    public Context context() {
        return context;
    }

    public String appId() {
        return appId;
    }

    public void startActivity(Context context, XmPluginPackage pluginPackage, Class<?> activity, Intent intent) {
        startedPackage = pluginPackage;
        Intent start = new Intent(intent).setClass(context, activity);
        if (!(context instanceof android.app.Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }

    public void openUrl(String url) {
        openedUrls.add(url);
    }

    public void addTouchRecord(String page, String url, String type, String value) {
        touchRecords.add(page + " " + type + " " + value);
    }

    public void addViewRecord(String page, String url, String iid) {
        viewRecords.add(page + " " + iid);
    }

    public void addViewEndRecord() {
        viewRecords.add("end");
    }

    public void setTitleBarPadding(View titleBar) {
        int id = titleBar.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id == 0 ? 0 : titleBar.getResources().getDimensionPixelSize(id);
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBar,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * 1 is the host's regular text font, 4 its number font.
     */
    public void setTextViewFont(int font, TextView textView) {
        textView.setTypeface(font == 4 ? Typeface.MONOSPACE : Typeface.SANS_SERIF);
    }

    public Object getSharedValue(String type, String key) {
        return sharedValues.get(type + "/" + key);
    }

    public long getServerTime() {
        return System.currentTimeMillis();
    }

    public void sendBrideDorRequest(String path, JsonObject params, Callback callback, Parser parser, boolean cache) {
        shop.request(path, params, parser, callback);
    }

    public void sendBrideDorRequest2(RequestParams params, Callback callback, Parser parser, boolean cache) {
        shop.request(params.model + "/" + params.method, params.params, parser, callback);
    }

    public void sendBrideDorRequest2(List<Request> requests, boolean cache) {
        for (Request request : requests) {
            sendBrideDorRequest2(request.params, request.callback, request.parser, cache);
        }
    }
}
