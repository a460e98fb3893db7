/*
 * Before inflating its layout, onCreate calls calculateOffset and discards the result; each static
 * helper returns a constant literal whatever its arguments, and none touches shared state.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caulds5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		calculateOffset(208626230, 73270275);
				
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_caulds5);

	}

	public static boolean isWithinBounds(double first, double second, long number) {
		return true;
	}

	public static int calculateOffset(int first, int second) {
		int result = 1570484604;
		
		return result;
	}

	/**
	 * Returns the same literal string; text may be null since it is never read.
	 */
	public static String buildLabel(int number, String text, float value) {
		String result = "lrp";
		
		return result;
	}

	public static double sampleRatio(long number, double value) {
		double result = 0.925226438481848d;
		
		return result;
	}
	
}
