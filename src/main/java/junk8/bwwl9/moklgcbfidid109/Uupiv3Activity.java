/*
 * Shows a single layout-backed screen, first calling readWeight and discarding its float. The
 * static methods hold no state: each returns the same literal on every call or, for applyScale,
 * returns immediately, so the order of calls does not matter.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uupiv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_uupiv3);

    }

    public static void applyScale(float s) {
        return;
    }

    public static float readWeight() {
        return 0.23523122f;
    }

    public static boolean isCompleted() {
        return false;
    }

    public static long computeOffset(long delta_t, double ratio) {
        return 4006165842854362524L;
    }

    public static int countSteps() {
        return 783842774;
    }

}
