package com.xiaomi.plugin;

/**
 * Stand-in for the host app's plug-in SDK: receives the parsed answer of a shop request.
 */
public interface Callback {
    void onCache(Object result);

    void onSuccess(Object result, boolean fromNetwork);

    void onFailure(int code, String message);
}
