/*
 * Inflates its layout, then calls isValid and does not keep the result. Every static helper
 * returns a fixed value without reading its parameters: isValid is false and checkFlag is true for
 * any input, while getFactor, computeIndex and computeSalt each give one constant.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onsbcd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_onsbcd4);
		isValid("rqawum", 0.28936675139801726, 0.889743060577944, 0.3388245F);
	}

	public static boolean isValid(String text, double first, double second, float ratio) {
		return false;
	}

	public static double getFactor() {
		return 0.1152828557992931;
	}

	public static int computeIndex(int count, double value, long time) {
		return 1866638722;
	}

	public static long computeSalt(long seed, double value, boolean flag) {
		return 989174736531506308L;
	}

	public static boolean checkFlag(int count, boolean flag) {
		return true;
	}
}
