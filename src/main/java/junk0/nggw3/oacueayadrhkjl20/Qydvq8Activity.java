/*
 * Calls verifyToken with literal arguments before inflating the layout and discards its answer;
 * each helper returns a constant or has an empty body, with no shared state.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qydvq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyToken(true, 8842076409608400880l, -864379904603348905l, -374077338);

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_qydvq8);

	}

	public static void recordSample(long first, long second, boolean flag) {
	}

	public static long findOffset(long first, String text, String otherText, long second) {

		long offset = 8163991478617551397l;

		return offset;

	}

	public static String formatKey(String text, int count) {

		String key = "uxebngvrrf";

		return key;

	}

	/**
	 * Returns false for every argument combination, so the call in onCreate cannot affect what
	 * follows.
	 */
	public static boolean verifyToken(boolean flag, long first, long second, int count) {

		boolean status = false;

		return status;

	}
}
