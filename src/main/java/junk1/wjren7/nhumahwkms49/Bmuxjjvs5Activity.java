package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmuxjjvs5Activity extends Activity {

	public static boolean isValid(String s) {
		return false;
	}

	/**
	 * Returns the same constant for any string and number, even a null string, because neither
	 * argument is read.
	 */
	public static int lookupCode(String s, int n) {
		return 1886896436;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("yegsuaux");
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_bmuxjjvs5);
	}

}
