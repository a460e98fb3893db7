/*
 * Only inflates its layout in onCreate; isVisible is not called from here.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcjism1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_dcjism1);

	}

	/**
	 * Returns true for any radius, even negative or NaN.
	 */
	public static boolean isVisible(float borderRadius) {
		return true;
	}

}
