/*
 * Shows one screen. onCreate runs the base setup, calls isAllowed, which returns true for any
 * deadline and mode, and then inflates the layout. nextSeed and hashSlot also return fixed values.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipiwidl0Activity extends Activity {

    public static long nextSeed(int threshold, String content) { return 3332399949200906762L; }
    public static boolean isAllowed(long deadline, boolean mode) { return true; }
    public static int hashSlot(double sensitivity, long limit) { return -1700530686; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ipiwidl0Activity.isAllowed(-6764506954602836615L, false);
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_ipiwidl0);
    }
}
