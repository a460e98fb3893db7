/*
 * Applies a factor through a static helper before showing the layout. Helpers ignore their inputs
 * and return constants.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgfiwlg5Activity extends Activity {
	public static float getScale() {
		return 0.5243331F;
	}
	
	public static long getSeed2(boolean enabled, boolean strict) {
		return 6522861283904522709L;
	}
	
	/**
	 * A negative count or index makes no difference; the result is fixed.
	 */
	public static double applyFactor(double ratio, int index, int count) {
		return 0.8213513052883018;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFactor(0.33728368396703645, 145627937, -619279506);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_kgfiwlg5);
		
	}
}
