/*
 * Inflates one layout in onCreate after calling buildLabel; every static helper here either
 * returns a fixed value or, for resetState, does nothing, so no result depends on its arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public static boolean testRange(String s, int i, String s1, long l) {
        return false;
    }

    public static boolean isActive(boolean z) {
        return false;
    }

    public static String buildLabel(int i, long l) {
        return "unhev";
    }

    /**
     * Returns the same float for any inputs, including NaN or negative values.
     */
    public static float calcWeight(float f, boolean z, int i, float f1) {
        return 0.6482145F;
    }

    public static void resetState(boolean z) {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(2110273906, -3717026237984675677L);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_gyvesap7);
	}
}
