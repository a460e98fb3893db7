/*
 * Calls notifyUpdate, whose body is empty, and then inflates the layout.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucsov5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		notifyUpdate(-566295833, 2315547905129475206l);

		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_ucsov5);

	}

	/**
	 * Neither code nor number is read or stored.
	 */
	public static void notifyUpdate(int code, long number) {
	}

}
