/*
 * An Android screen whose onCreate only inflates its layout. None of the static helpers is called
 * here, and each either does nothing or returns a constant.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgtliq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_wgtliq6);
    }
    public static double computeWeight(float x, boolean flag, int seed, String label) {
        return 0.725518359603649;
    }
    /**
     * shouldSkip is always false and checkLimit is always true, whatever limit, timestamp or salt
     * is passed.
     */
    public static boolean shouldSkip(int a, float b, int c, long d) {
        return false;
    }
    public static String buildName(long t, String p1, long t2) {
        return "xemeqbw";
    }
    public static void recordSample(double val, int mod) {
    }
    public static boolean checkLimit(float limit, long ts, int salt) {
        return true;
    }
}
