package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbgtv2Activity extends Activity {

	/**
	 * Always false.
	 */
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * A fixed negative value, not derived from any clock.
	 */
	public static long getBaseTime() {
		return -3141252510123035926l;
	}

	public static float scaleFactor(long l, boolean flagA, int n, long m) {
		return 0.2303626f;
	}

	/**
	 * getBaseTime has no side effects, so only setContentView shapes this screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_gbgtv2);
	}

}
