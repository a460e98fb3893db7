/*
 * Calls taggedStamp before setting the layout; taggedStamp returns 8719703083406004113L for any
 * enabled, seed, tag or even argument, so the values passed here change nothing.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otrabygsg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taggedStamp(true, -6255099946917062285L, "tsdh", true);
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_otrabygsg4);
    }

    public static long taggedStamp(boolean enabled, long seed, String tag, boolean even) {
        return 8719703083406004113L;
    }
}
