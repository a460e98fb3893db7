/*
 * Activity holding five static helpers with constant results or empty bodies; onCreate runs
 * computeScore once and then sets the content view. No field is read or written, so the helpers
 * can be called in any order.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qeareauq1Activity extends Activity {

    /**
     * Returns a fixed long; amount and both counts are ignored, so no arithmetic takes place and
     * none can overflow.
     */
    public static long sumOffset(double amount, int count, int otherCount) {
        return -6540853128395975516L;
    }

    /**
     * Empty body; there is no state to reset.
     */
    public static void resetState() {
    }

    public static float computeScore(float factor, String text, long stamp, int count) {
        return 0.109677255F;
    }

    /**
     * Every count maps to the same long constant.
     */
    public static long lookupValue(int count) {
        return -2896163821949737519L;
    }

    /**
     * Neither the flag nor the stamp changes the returned double.
     */
    public static double computeWeight(long stamp, boolean flag) {
        return 0.40876037452713876;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeScore(0.55063677F, "fscepmac", 4782633969283124413L, 2062405406);
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_qeareauq1);
    }

}
