/*
 * Presents a single screen from its layout, preceded by a call to measureRatio whose float result
 * is discarded. Each static method ignores its arguments and either returns a constant or returns
 * immediately, so no state links them.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frjix0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("cgs", "uvgejnlexn");
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_frjix0);

    }

    public static float measureRatio(String payload, String option) {
        return 0.27847087f;
    }

    public static boolean isConnected() {
        return false;
    }

    public static void recordWindow(long duration, boolean completed, long option, long threshold) {
        return;
    }

}
