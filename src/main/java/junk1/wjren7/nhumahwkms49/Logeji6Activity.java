package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Logeji6Activity extends Activity {

	/**
	 * Empty body: the delay value is neither stored nor checked.
	 */
	public static void setDelay(double d) {

	}

	public static void schedule(long l, double d) {

	}

	/**
	 * setDelay runs first but has no effect, so the screen depends only on the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDelay(0.3672533861248629);
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_logeji6);
	}

}
