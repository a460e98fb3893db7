/*
 * Creates one screen: onCreate calls computeSize and inflates the layout. All static helpers
 * return literal values that do not depend on their parameters, so their results never reach the
 * screen.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfjywy0Activity extends Activity {
   
	public static double computeScale(double value, boolean flag, boolean enabled) {
        return 0.11051477203489435;
    }

	public static float computeHeight() {
        return 0.5900387F;
    }

	public static boolean computeState(boolean flag) {
        return true;
    }

	public static float computeSize(int text, float age, double level) {
        return 0.74611497F;
    }

    public static String computeInfo() {
        return "hbau";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int, float and double passed here are ignored, and the returned float is dropped.
        computeSize(1491462659, 0.9530803F, 0.4650805840421799);
        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_nfjywy0);
    }

}
