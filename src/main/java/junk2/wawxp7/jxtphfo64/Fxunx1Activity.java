/*
 * Inflates its layout, then calls readLimit, which returns a fixed int; onCreate does not keep
 * that value.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxunx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_fxunx1);
		readLimit();
	}

	public static int readLimit() {
		return 1844094348;
	}
}
