/*
 * Activity with three static helpers that each return a fixed constant; onCreate calls
 * computeRatio before setting its content view.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifptdb0Activity extends Activity {

    /**
     * Returns the same long constant whatever stamp, count and factor are passed.
     */
    public static long computeTicks(long stamp, int count, float factor) {
        return -6644862510395742634L;
    }

    /**
     * Both stamps and the text are ignored, so the result is always the fixed double shown.
     */
    public static double computeRatio(long stamp, long otherStamp, String text) {
        return 0.37561469971841965;
    }

    /**
     * The factor argument has no effect on the returned int.
     */
    public static int roundLimit(float factor) {
        return 1134889472;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeRatio(-2715938010060831303L, 7756656816686598138L, "ctv");
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_ifptdb0);
    }

}
