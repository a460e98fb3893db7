/*
 * Calls measureLevel before inflating its layout and does not keep the result. isActive and
 * measureLevel return fixed constants regardless of input. logEvent has an empty body, so calling
 * it changes no state.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qobll0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel("yehapp", 0.7406688804230125, 0.07605499F, 0.042692542F);
		setContentView(R.layout.junk2_uv4_pdydota142_activity_qobll0);
	}

	public static boolean isActive(boolean flag) {
		return false;
	}

	public static void logEvent(long time, String tag, float value, String message) {}

	public static float measureLevel(String name, double value, float ratio, float scale) {
		return 0.68358403F;
	}
}
