/*
 * Shows a single screen whose content view comes from a layout resource, and onCreate calls one
 * static helper before inflating it. Each static helper returns a fixed constant and reads none of
 * its arguments, so no state passes between methods or activity instances.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gauhga1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded and isReady only returns false, so this call never
        // changes what gets inflated below.
        isReady();
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_gauhga1);
    }

    public static int loadCount() {
        return -85538607;
    }

    public static long loadTimestamp() {
        return -1132661849437107541L;
    }

    public static boolean isReady() {
        return false;
    }

    public static float scaleValue(String value, long timestamp, float ratio, int index) {
        return 0.48776114f;
    }

    public static boolean verifyState(double entryKey, String message, int counter, long time_difference) {
        return false;
    }

}
