/*
 * Calls scoreChoice and drops its float before inflating the layout; three of the helpers have
 * empty bodies and the other two return fixed literals.
 */
package junk0.npivd2.sibkppy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yepnjea4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreChoice(false, 137702253);

		setContentView(R.layout.junk0_npivd2_sibkppy115_activity_yepnjea4);

	}

	public static void logMessage(String message, boolean flag) {
	}

	public static void recordMetrics(double first, double second, double third) {
	}

	/**
	 * Returns one fixed long; the two double inputs are not added or read.
	 */
	public static long sumDurations(double first, double second) {
		long time = 387760317550989822l;

		return time;
	}

	public static float scoreChoice(boolean flag, int index) {
		float score = 0.9066356f;

		return score;
	}

	public static void adjustWindow(long number, int index, float factor, double value) {
	}
}
