// Stand-in for Alibaba UTDID: reads the id already kept in the app's own store, without making one.
package com.ta.utdid2.device;

import android.content.Context;

public class d {
    private final String stored;

    private d(String stored) {
        this.stored = stored;
    }

    public static d a(Context context) {
        return new d(context.getSharedPreferences("utdid_store", Context.MODE_PRIVATE).getString("utdid", null));
    }

    public String b() {
        return stored;
    }
}
