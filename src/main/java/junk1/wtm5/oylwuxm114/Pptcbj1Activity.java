package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pptcbj1Activity extends Activity {

	public static void prepareView() {

	}

	public static String formatLabel(boolean flagA, float f, int n) {
		return "gyg";
	}

	/**
	 * Gives the same text for any flags and number.
	 */
	public static String buildMessage(boolean flagA, double d, boolean flagB) {
		return "lknmcrmml";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(true, 0.03607413132442128, false);
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_pptcbj1);
	}

}
