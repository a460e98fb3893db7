package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysimu4Activity extends Activity {

	/**
	 * Returns a fixed negative span for any input.
	 */
	public static long measureSpan(int n, String s, boolean flagA, int n2) {
		return -173133495520140477l;
	}

	public static void setScale(float f) {

	}

	/**
	 * setScale has an empty body, so the scale passed here is not applied.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScale(0.4095996f);
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_ysimu4);
	}

}
