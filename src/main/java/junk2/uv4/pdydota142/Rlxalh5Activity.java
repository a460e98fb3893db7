/*
 * Calls isReady, which always returns false, then inflates its layout; onCreate takes no branch on
 * that result. computeRate returns a fixed value for any arguments.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlxalh5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk2_uv4_pdydota142_activity_rlxalh5);
	}

	public static float computeRate(float first, float second, int count) {
		return 0.7505818F;
	}

	public static boolean isReady() {
		return false;
	}
}
