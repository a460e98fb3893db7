package junk2.ckdu7.eqndiabpbq36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moprgyt3Activity extends Activity {

	/**
	 * Returns a fixed code whatever the two ints are.
	 */
	public static String buildCode(int n, int m) {
		return "lxckn";
	}

	/**
	 * buildCode runs after setContentView and has no side effects.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ckdu7_eqndiabpbq36_activity_moprgyt3);
		buildCode(1231133731, 2032674229);
	}

}
