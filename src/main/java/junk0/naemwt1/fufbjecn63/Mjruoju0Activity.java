/*
 * Inflates its layout, then calls loadIdentifier with literal arguments and discards the long it
 * returns; measureWidth is not called here.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjruoju0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_mjruoju0);
		
		loadIdentifier(0.9500310466783822d, 0.81980056f, "rxlh", -1558704184);

	}

	public static float measureWidth(double scale) {
		float width = 0.6840955f;
		
		return width;
	}
	
	/**
	 * Returns one fixed long whatever the scale, alpha, label or index, so a null label is
	 * accepted.
	 */
	public static long loadIdentifier(double scale, float alpha, String label, int index) {
		long loadedSomeIdentifier = 7342622292687450377l;
		
		return loadedSomeIdentifier;
	}
	
	
}
