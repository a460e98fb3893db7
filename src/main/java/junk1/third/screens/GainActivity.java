/*
 * Calls setGain with literal values and then inflates one layout; setGain has an empty body, so no
 * gain is stored. isInRange is true for any inputs, and deriveAngle and measureArc each return a
 * fixed double without using their parameters.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setGain(1116993538, 0.03752774f, 0.42775576297536866);
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_livdvhepm5);
    }

    public static void setGain(int label, float scale, double timeout) {
    }

    /**
     * True even when total or index is NaN.
     */
    public static boolean isInRange(int bias, double total, double index) {
	return true;
    }

    public static double deriveAngle(double name, String timeout, double score) {
	return 0.9749918313272301;
    }

    public static double measureArc(double total, int bias, int size, float delay) {
	return 0.5263767189766171;
    }

}
