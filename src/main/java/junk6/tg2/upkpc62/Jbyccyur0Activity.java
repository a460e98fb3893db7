/*
 * Calls computeIndex, whose result is a constant independent of all four arguments, and then
 * inflates the screen's layout.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbyccyur0Activity extends Activity {
	public static int computeIndex(String name, float weight, boolean enabled, float weight2) {
		return 1680511399;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex("icopua", 0.29766715F, false, 0.18648887F);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_jbyccyur0);
		
	}
}
