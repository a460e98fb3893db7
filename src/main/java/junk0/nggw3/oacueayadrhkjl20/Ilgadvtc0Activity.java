/*
 * Inflates its layout first and then calls checkFlag, ignoring its result; the other static
 * members return a constant or do nothing.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilgadvtc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_ilgadvtc0);

		checkFlag(-1974708539, -7125505668711761232l, 1316974798);

	}

	public static float convertRatio(double value) {

		float ratio = 0.78117526f;

		return ratio;

	}

	public static void logEvent(boolean flag, int code) {
	}

	public static void clearBuffer() {
	}

	/**
	 * None of the three arguments is read; the result is true on every call.
	 */
	public static boolean checkFlag(int first, long number, int second) {

		boolean flag = true;

		return flag;

	}

}
