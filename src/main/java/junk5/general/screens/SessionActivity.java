/*
 * Shows one screen. onCreate inflates the layout and then calls readSessionId, and the returned
 * value is dropped.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SessionActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_kibxiciks2);
		readSessionId();
	} 
		
	/**
	 * Returns a fixed long on every call, and nothing is read from storage or the intent.
	 */
	public static long readSessionId() {
		return -80275913225415007L;
	}
	/**
	 * All four arguments are ignored, and a null hint is accepted too, so the same string is
	 * returned.
	 */
	public static String buildLabel(float angle, int tries, String hint, long offset) {
		return "wfblxuh";
	}
	/**
	 * Returns false for any input.
	 */
	public static boolean checkFlag(float weight, boolean enabled, float degrees, float frames) {
		return false;
	}


}
