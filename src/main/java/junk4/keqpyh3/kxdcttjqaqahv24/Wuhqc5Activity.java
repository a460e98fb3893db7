/*
 * Calls isPickReady, which always returns false, then inflates the layout. The four static helpers
 * share no state: pickNameRatio, pickScale and pickValue each return a fixed double, so the name,
 * offset and mode given have no effect on results.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuhqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPickReady();

        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_wuhqc5);
    }

    public static double pickNameRatio(String name) {
        return 0.34376220681320724;
    }

    public static boolean isPickReady() {
        return false;
    }

    public static double pickScale(float offset) {
        return 0.731498636890429;
    }

    public static double pickValue(boolean mode) {
        return 0.6457167640751693;
    }
}
