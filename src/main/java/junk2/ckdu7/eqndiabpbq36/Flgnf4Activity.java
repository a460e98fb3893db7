package junk2.ckdu7.eqndiabpbq36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flgnf4Activity extends Activity {

	public static double scaleRatio(double d) {
		return 0.7466050064021087;
	}

	/**
	 * Takes a double despite the parameter name, and answers true even for NaN.
	 */
	public static boolean isInRange(double l) {
		return true;
	}

	public static long getWindowMillis() {
		return -349592562561851536l;
	}

	public static boolean isNonZero(double d) {
		return true;
	}

	public static double estimateRate(String s, double d, int n) {
		return 0.18033856224004052;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.5419708164445809);
		setContentView(R.layout.junk2_ckdu7_eqndiabpbq36_activity_flgnf4);
	}

}
