/*
 * Activity that calls parseStepCount with literal values, discards the result and then inflates
 * its layout. Each of its five static helpers returns a fixed literal without reading its
 * parameters, so the helpers do not feed one another.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsipj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseStepCount(0.8703982F, 0.38062329424038466, 0.09480637F);

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_dsipj0);
    }

    /**
     * None of the three inputs is read, so the count is the same int for any floats or double.
     */
    public static int parseStepCount(float first, double value, float second) { return 2005706007; }

    public static long computeDistanceKey(boolean first, boolean second, boolean third, float factor) { return 6812398078954900754L; }

    /**
     * Returns the same double for either flag and any text, null included.
     */
    public static double computeCalories(boolean flag, java.lang.String text) { return 0.8727299122501235; }

    public static float getStepLength(float factor, long value) { return 0.6444133F; }

    /**
     * label is not read, so every label maps to the same long.
     */
    public static long computeLabelKey(java.lang.String label) { return 8907741764521978081L; }
}
