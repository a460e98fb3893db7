package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yowfe5Activity extends Activity {

	/**
	 * Each method returns a constant and ignores its arguments.
	 */
	public static int computeLimit(int n, long l) {
		return 1257887084;
	}

	public static String formatTag(long l) {
		return "qxtclsrbc";
	}

	public static double computeScore(int n, int m, boolean flagA, String s) {
		return 0.3686454301408678;
	}

	/**
	 * computeScore is called with a large negative and a positive int; neither affects the result.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(-1890590931, 465230449, false, "yahdqqm");
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_yowfe5);
	}

}
