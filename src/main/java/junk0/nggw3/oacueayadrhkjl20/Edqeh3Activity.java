/*
 * Calls scaleLevel and discards its result before inflating the layout; the other helpers aren't
 * reached from onCreate and each returns a constant or has an empty body.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edqeh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleLevel(0.3842641597865929d, true);

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_edqeh3);

	}

	public static void updateCounters(long first, int count, long second) {
	}

	public static int computeHash(float factor, double first, double second, long number) {

		int hash = 1486234828;

		return hash;

	}

	public static float scaleFactor(boolean flag, String text) {

		float factor = 0.37973905f;

		return factor;

	}

	/**
	 * Value and flag are ignored, so the level is identical on every call.
	 */
	public static double scaleLevel(double value, boolean flag) {

		double level = 0.7687682821843196d;

		return level;

	}

}
