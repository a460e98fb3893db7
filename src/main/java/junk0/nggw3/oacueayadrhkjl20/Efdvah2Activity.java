/*
 * Calls parseWeight with a literal string, drops the float, then inflates its layout.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efdvah2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		parseWeight("xrasjw");

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_efdvah2);

	}

	/**
	 * Never reads url, so null or malformed input yields the same weight.
	 */
	public static float parseWeight(String url) {

		float weight = 0.8476351f;

		return weight;

	}

}
