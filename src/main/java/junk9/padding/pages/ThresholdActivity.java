/*
 * onCreate does only the superclass call and one setContentView; the four static helpers keep no
 * state, with isReady and isEnabled both always false and the others returning fixed numbers.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {

    public static double readThreshold() {
        return 0.7820314807315324;
    }

    public static boolean isReady() {
        return false;
    }

    public static float computeFraction(long l, double d) {
        return 0.16382307F;
    }

    public static boolean isEnabled() {
        return false;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_llwcca0);
		
	}
}
