/*
 * Resolves a device identifier string for a Context. A null context, or a lookup that yields no
 * usable value, returns a fixed fallback string of 24 'f' characters. Both public methods first
 * register the context with the AdCallback singleton. When that singleton reports useLocalStore,
 * the value comes from the private local helpers. Otherwise ensureInit runs before the value is
 * read from the Defaults singleton.
 */
package com.ta.utdid2.device;

import android.content.Context;

import store.Defaults;

import config.AdCallback;

public class c {
    @Deprecated
    public static String a(Context context) {
        if (context == null) {
            return "ffffffffffffffffffffffff";
        }
        AdCallback.getInstance().setContext(context);
        if (AdCallback.getInstance().useLocalStore()) {
            return c(context);
        }
        AdCallback.getInstance().ensureInit();
        return Defaults.getInstance().getUtdid();
    }

    @Deprecated
    public static String b(Context context) {
        if (context == null) {
            return "ffffffffffffffffffffffff";
        }
        AdCallback.getInstance().setContext(context);
        if (AdCallback.getInstance().useLocalStore()) {
            return d(context);
        }
        AdCallback.getInstance().ensureInit();
        return Defaults.getInstance().getStoredUtdid();
    }

    private static String c(Context context) {
        a info = b.a(context);
        // The fallback is returned when b.a gives null or when e.a accepts info.f(); otherwise f()
        // is called again and its result is returned.
        return (info == null || com.ta.utdid2.android.utils.e.a(info.f())) ? "ffffffffffffffffffffffff" : info.f();
    }

    private static String d(Context context) {
        // Same fallback rule as c(Context), applied to the string from d.a(context).b().
        String inStoreUtdid = d.a(context).b();
        return (inStoreUtdid == null || com.ta.utdid2.android.utils.e.a(inStoreUtdid)) ? "ffffffffffffffffffffffff" : inStoreUtdid;
    }
}
