package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbfjgkv3Activity extends Activity {

	/**
	 * The result does not depend on the flags or the string, including null.
	 */
	public static int computeIndex(boolean flagA, boolean flagB, String s) {
		return 1726343543;
	}

	/**
	 * computeIndex runs before setContentView and has no side effects.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(true, false, "pxr");
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_xbfjgkv3);
	}

}
