package junk2.ckdu7.eqndiabpbq36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmbrmu1Activity extends Activity {

	/**
	 * Both helpers return constants regardless of arguments.
	 */
	public static float computeSpeed(double d, long l) {
		return 0.11028886f;
	}

	public static long getDuration(double d, double d2, float f) {
		return 7249080624325717278l;
	}

	/**
	 * computeSpeed runs before the layout is set and alters no state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpeed(0.15233769342498327, 4553270454334241433l);
		setContentView(R.layout.junk2_ckdu7_eqndiabpbq36_activity_pmbrmu1);
	}

}
