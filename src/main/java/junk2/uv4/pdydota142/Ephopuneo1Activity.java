/*
 * Inflates its layout first, then calls computeWeight and does not keep the result. All five
 * static helpers return a fixed constant without reading their parameters, so callers get the same
 * value for any input, including a null text.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ephopuneo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uv4_pdydota142_activity_ephopuneo1);
		computeWeight(0.8677286759428834, 0.8497173F);
	}

	public static float computeWeight(double value, float factor) {
		return 0.5846051F;
	}

	public static long computeOffset(boolean flag, int count, float ratio, boolean enabled) {
		return 38330992472672686L;
	}

	public static boolean isEnabled(String text) {
		return false;
	}

	public static long mixHash(long first, long second, long third) {
		return 3834561898628388987L;
	}

	public static long pickValue(String text, int index, boolean flag) {
		return -6538323090093137597L;
	}
}
