/*
 * Displays one screen after calling isValid, whose result is discarded. Each static helper either
 * returns a fixed literal or, in the case of adjustLevel, does nothing, and none of them reads its
 * parameters.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydyooksec5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("euqnwaradg");
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_ydyooksec5);
    }
    public static long computeTotal(double score, boolean flag, String tag, long base) {
        return 2030193194754654496L;
    }
    /**
     * Returns false for every input, including null, because the text is never inspected.
     */
    public static boolean isValid(String text) {
        return false;
    }
    public static int computeOffset(double ratio) {
        return -465941544;
    }
    public static double computeYield(String tag, float scale, long stamp) {
        return 0.5249256239303538;
    }
    public static void adjustLevel(double ratio, float scale, int step) {}
}
