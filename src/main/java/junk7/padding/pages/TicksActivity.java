/*
 * Activity that sets its layout and then calls computeTicks, discarding the long it returns; the
 * logging and timing helpers have empty bodies.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_kgeictrsw6);
        computeTicks(-697666477);
    }

    public static long computeTicks(int mode) {
        return -5224449317016716880L;
    }

    public static double computeRatioPair(int code, float result, int id, float index) {
        return 0.6827509471101384;
    }

    /**
     * Empty body; the message is not written anywhere.
     */
    public static void logMessage(String score) {

    }

    public static void recordTime(long flags) {

    }

    /**
     * Tag, count and total are not read; the double is fixed.
     */
    public static double computeRatio(int tag, boolean count, float total) {
        return 0.1302249838247822;
    }
}
