package junk2.ckdu7.eqndiabpbq36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efsbyx0Activity extends Activity {

	public static double measureValue(String s, double d, boolean flagA, float f) {
		return 0.12433448480763587;
	}

	public static boolean isAllowed(int n, boolean flagA, boolean flagB) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The answer is dropped, so the layout is set whatever it returns.
		isAllowed(-907940748, true, false);
		setContentView(R.layout.junk2_ckdu7_eqndiabpbq36_activity_efsbyx0);
	}

}
