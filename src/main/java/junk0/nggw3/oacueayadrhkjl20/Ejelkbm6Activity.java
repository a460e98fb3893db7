/*
 * Inflates its layout, then calls calculateWeight and drops the result; the remaining helpers are
 * not called here and each returns a fixed literal or has an empty body, sharing no state.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejelkbm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_ejelkbm6);
		
		calculateWeight(false, 0.5050460834343147d, false);

	}

	/**
	 * Always false, whatever value, text or factor.
	 */
	public static boolean checkStatus(double value, String text, float factor) {
		
		boolean status = false;
		
		return status;
	}

	public static float calculateWeight(boolean flag, double value, boolean otherFlag) {

		float weight = 0.73650116f;
		
		return weight;

	}

	/**
	 * Always true, so no count or factor is rejected.
	 */
	public static boolean validateRange(long number, int count, float factor) {

		boolean ok = true;
		
		return ok;

	}

	public static float fetchLimit(int count, String text) {

		float limit = 0.2723099f;
		
		return limit;

	}

	public static void applyPatch(int first, String text, int second, float factor) {
	}
}
