package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pruobr0Activity extends Activity {

	/**
	 * Empty body: none of the four arguments is read.
	 */
	public static void applyConfig(double d, float f, boolean flagA, String s) {

	}

	/**
	 * applyConfig does nothing, so the layout set afterwards is unaffected.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(0.21318607097311748, 0.97066516f, false, "piqanvpi");
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_pruobr0);
	}

}
