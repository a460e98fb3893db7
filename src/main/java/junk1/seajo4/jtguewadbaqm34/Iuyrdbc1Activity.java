/*
 * An Android screen that sets its layout and then calls logMetrics with fixed values; the other
 * static helpers are not called from onCreate, and none holds state, so they may be called in any
 * order.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuyrdbc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_iuyrdbc1);
        logMetrics(0.11514586552152761, 0.3180091959776078, true, -847968086);
    }
    public static void flushBuffer() {

    }

    public static long getDeadline() {
                        return -9127435906780214133L;
    }
    /**
     * Has an empty body, so nothing is written anywhere.
     */
    public static void logMetrics(double code, double limit, boolean mode, int token) {

    }
    /**
     * readWeight and formatName return constants, and no string argument is read, so null is
     * accepted.
     */
    public static double readWeight(String limit) {
                        return 0.8055360916997327;
    }
    public static String formatName(boolean label, double weight, float level, String count) {
                        return "svrecpu";
    }

}
