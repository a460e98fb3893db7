package junk2.ckdu7.eqndiabpbq36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imvsey2Activity extends Activity {

	public static float parseWeight(String s) {
		return 0.80946195f;
	}

	public static double computeBias(int n, String s, double d) {
		return 0.07487372008629001;
	}

	public static boolean matchesPattern(String s, long l, String s2, int n) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ckdu7_eqndiabpbq36_activity_imvsey2);
		// Runs after the layout is set; the order has no effect because the call reads and changes
		// nothing.
		computeBias(2000952480, "ucv", 0.8738598126900738);
	}

}
