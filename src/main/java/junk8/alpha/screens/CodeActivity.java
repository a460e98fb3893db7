/*
 * Shows one screen. onCreate calls buildCode once and ignores its result, then inflates the
 * layout. The static helpers keep no state and each returns one fixed value whatever arguments it
 * gets.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(true, "wvejprfcw", false);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_qbmwt8);
    }

    public static float getRate() {
        return 0.7461725F;
    }

    public static String buildCode(boolean first, String text, boolean second) {
        return "amw";
    }

    public static int countItems(int count, double ratio) {
        return 78958103;
    }

    public static long sumTotal(double first, double second) {
        return -6846825841810913697L;
    }

    /**
     * Takes a time value but has an empty body, so calling it has no effect.
     */
    public static void recordTime(long time) {
    }
}
