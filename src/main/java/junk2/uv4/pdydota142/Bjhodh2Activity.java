/*
 * Shows a fixed layout once the activity is created. Before inflating it, onCreate calls
 * computeSeed and does not keep the result. Each static helper returns a fixed constant and
 * ignores its arguments.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjhodh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(false);
		setContentView(R.layout.junk2_uv4_pdydota142_activity_bjhodh2);
	}

	public static long computeSeed(boolean flag) {
		return -2395447077685031783L;
	}

	public static float computeRatio(long value, boolean isOk, String text) {
		return 0.2612881F;
	}

	public static float computeScale() {
		return 0.041195452F;
	}
}
