// Stand-in for Umeng's device id (ZID) module: makes a random id once and keeps it in the app's preferences instead
// of asking the id server.
package com.umeng.umzid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class ZIDManager {
    public static void configureDomain(Context context, String tokenDomain) {
    }

    public static String zid(Context context, boolean create) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_zid", Context.MODE_PRIVATE);
        if (create && !prefs.contains("zid")) {
            prefs.edit().putString("zid", UUID.randomUUID().toString()).apply();
        }
        return prefs.getString("zid", null);
    }
}
