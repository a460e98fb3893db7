/*
 * Builds a header string through a static helper and then shows the layout. Each helper returns a
 * fixed value and keeps no state.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwhiuigh5Activity extends Activity {
	/**
	 * Header text is identical for every index, time and ratio pair passed in.
	 */
	public static String getHeader(int index, long time, double ratio, double ratio2) {
		return "xgjnlsx";
	}
	
	public static String getFooter(long time, int index, boolean enabled) {
		return "bgotvqmbyl";
	}
	
	public static float getAlpha(float alpha, String name) {
		return 0.3573091F;
	}
	
	public static long getKey(String name, float weight) {
		return -5286648718597709938L;
	}
	
	public static int getIndex(double ratio, float weight) {
		return -1481688780;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeader(-35909903, 206305924869714205L, 0.22792386689839916, 0.9994369217399387);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_wwhiuigh5);
		
	}
}
