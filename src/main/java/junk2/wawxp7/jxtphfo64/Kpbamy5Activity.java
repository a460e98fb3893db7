/*
 * Calls scaleValue before inflating its layout and ignores the result. Both static helpers return
 * a fixed float whatever arguments they receive, including a null name.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpbamy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.04063880815244625);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_kpbamy5);
	}

	public static float computeBias(int count, float ratio, double value, String name) {
		return 0.39838934F;
	}

	public static float scaleValue(double value) {
		return 0.023434997F;
	}
}
