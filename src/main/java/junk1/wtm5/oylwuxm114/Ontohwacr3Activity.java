package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ontohwacr3Activity extends Activity {

	public static double getThreshold() {
		return 0.6349406799783206;
	}

	/**
	 * Always false, whatever the value or flags.
	 */
	public static boolean shouldRetry(double d, boolean flagA, boolean flagB) {
		return false;
	}

	/**
	 * The call below passes both flags as true, but the result is the same for any input.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.880791499770845, true, true);
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_ontohwacr3);
	}

}
