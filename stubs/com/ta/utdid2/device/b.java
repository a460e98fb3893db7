// Stand-in for Alibaba UTDID: the device record in the app's own store, made once (24 random characters) and kept.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class b {
    public static synchronized a a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("utdid_store", Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString("utdid", id).apply();
        }
        return new a(id);
    }
}
