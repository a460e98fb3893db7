/*
 * Shows one screen. onCreate runs the base setup, inflates the layout and only then calls
 * baseline, discarding the float it returns. The helpers do not read their parameters:
 * matchesPattern always returns false, and the rest each return one fixed number.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qiifglncx1Activity extends Activity {

    public static boolean matchesPattern(String separator, String left, double baseValue, double capacity) { return false; }
    public static double rateFor(int attempts, float multiplier, int capacity) { return 0.7456656234139266; }
    public static float baseline() { return 0.1517117f; }
    public static double normalize(int attempts) { return 0.09489360396877966; }
    public static int bucketFor(String suffix, float multiplier) { return 1069053867; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_qiifglncx1);
        Qiifglncx1Activity.baseline();
    }
}
