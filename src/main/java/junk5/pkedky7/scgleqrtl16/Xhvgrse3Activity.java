/*
 * Screen that inflates one layout. Its helpers keep no state, so lastUpdated returns the same long
 * on every call, and adjustScale, with an empty body, cannot change what the other methods return.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhvgrse3Activity extends Activity {

    public static double weightFor(boolean flag) {
        return 0.6726215749598451;
    }

    public static long lastUpdated() {
        return 6370948416452362187L;
    }

    public static void adjustScale(double ratio, float start, float end, double limit) {

    }

    public static double baseFactor() {
        return 0.9472014148015309;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUpdated();
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_xhvgrse3);
    }
}
