package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaupyeafg2Activity extends Activity {

	public static double convertRate(float f) {
		return 0.5241236665610743;
	}

	public static float scaleValue(long l, float f, String s, double d) {
		return 0.11652899f;
	}

	public static boolean isPositive(double d) {
		return false;
	}

	public static void applyOffsets(double d, int n, float f, float g) {

	}

	public static void configure(String s, double d, boolean flagB) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, but configure returns at once, so the order has no
		// effect.
		configure("ync", 0.16083063926197327, false);
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_jaupyeafg2);
	}

}
