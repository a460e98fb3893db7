/*
 * Creates one screen: onCreate calls computeWeight, discards the boolean and inflates the layout.
 * The static helpers each return a fixed value and read none of their parameters.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouenw5Activity extends Activity {
   
	public static double computeAge(long time, boolean level) {
        return 0.20151972275785168;
    }

	public static float computeScore(long time, long duration) {
        return 0.26586622F;
    }

	public static double computeExt(long time, String text, String name) {
        return 0.35056412637376577;
    }

    public static float computeName() {
        return 0.23978949F;
    }

	/**
	 * Yields true for any count, level and duration, so a caller cannot use it to tell inputs
	 * apart.
	 */
	public static boolean computeWeight(int count, int level, double duration) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1442939880, -273016469, 0.1613168903650769);
        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_ouenw5);
    }

}
