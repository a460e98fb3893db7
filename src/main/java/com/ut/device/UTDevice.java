/*
 * Static facade over the identifier helpers and the AdCallback and Defaults singletons. The key,
 * secret, debug and timeout setters store values. getUtdid forwards to c.a, and the deprecated
 * a(Context) forwards to c.b, both of which return the fixed fallback for a null context.
 */
package com.ut.device;

import android.content.Context;

import com.ta.utdid2.device.c;

import store.Defaults;

import config.AdCallback;

public class UTDevice {
    @Deprecated
    public static void a(String appKey, String channel, Context context, a callback) {
    }

    @Deprecated
    public static String a(String appKey, String channel, Context context) {
        // Always returns an empty string, whatever the arguments.
        return "";
    }

    public static void b(String appKey) {
        AdCallback.getInstance().setAppKey(appKey);
    }

    public static void a(String secret) {
        AdCallback.getInstance().setAppSecret(secret);
    }

    public static String getUtdid(Context context) {
        return c.a(context);
    }

    @Deprecated
    public static String a(Context context) {
        return c.b(context);
    }

    @Deprecated
    public static void a(boolean debug) {
        AdCallback.getInstance().setDebug(debug);
    }

    @Deprecated
    public static void a(Context context, boolean debug) {
        // A null context skips both calls, so the log flag is also left unchanged.
        if (context != null) {
            AdCallback.getInstance().setContext(context);
            AdCallback.getInstance().setLogEnabled(debug);
        }
    }

    public static void a(long timeout) {
        Defaults.setTimeout(timeout);
    }
}
