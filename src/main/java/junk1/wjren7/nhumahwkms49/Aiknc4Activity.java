/*
 * Shows a screen built from its own layout resource. Its static helpers return fixed values and
 * keep no state, so calling them in any order changes nothing.
 */
package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiknc4Activity extends Activity {

	public static double computeRatio(boolean shouldSplitCheck, boolean flagB) {
		return 0.961683608681394;
	}

	public static boolean isReady() {
		return true;
	}

	public static void resetState() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_aiknc4);
		isReady();
	}

}
