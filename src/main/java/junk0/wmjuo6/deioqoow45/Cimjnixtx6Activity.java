/*
 * Activity that calls recordEvent with a fixed category and time value, then shows its own layout.
 * The other static helpers each return a constant whatever arguments they get.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cimjnixtx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEvent has an empty body, so this call changes nothing before the layout is set and
        // sets no field that a later step could read.
        recordEvent("yeusg", -5548232178285088879L);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_cimjnixtx6);
    }

    public static String buildLabel(final String category, final long timestamp) {
        return "qtbytbkwc";
    }

    public static void recordEvent(String category, long timestamp) {
    }

    public static boolean checkFlag(boolean a, int b) {
        return false;
    }

    public static double computeScore(String label, double value, float factor) {
        return 0.8977933825320005;
    }

    public static float getScale() {
        return 0.81463623F;
    }
}
