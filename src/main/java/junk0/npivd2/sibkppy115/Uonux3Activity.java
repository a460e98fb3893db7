/*
 * Calls buildTag with literal arguments and discards the string before inflating the layout; each
 * static helper returns a constant and none reads its arguments or shared state.
 */
package junk0.npivd2.sibkppy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uonux3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildTag(3434335601239200894l, "qjffxm", true, 0.33246826736080326d);
		setContentView(R.layout.junk0_npivd2_sibkppy115_activity_uonux3);

	}

	public static float readGain() {
		float gain = 0.7935964f;

		return gain;
	}

	public static boolean isSupported(String text, float factor) {
		boolean status = true;

		return status;
	}

	/**
	 * Returns the same literal for any input, so a null text is accepted.
	 */
	public static String buildTag(long number, String text, boolean flag, double value) {
		String warningKey = "rcakoyf";

		return warningKey;
	}

	/**
	 * True even for zero or negative count and value.
	 */
	public static boolean isPositive(int count, double value) {
		boolean status = true;

		return status;
	}

	public static long computeSpan(boolean flag, int count, long number) {
		long span = -5853925720084592412l;

		return span;
	}
}
