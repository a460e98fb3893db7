/*
 * Calls computeCount before inflating its layout and keeps nothing from it. The value-returning
 * helpers give fixed results whatever they are passed, and isSupported is true even for a null
 * name. resetState has an empty body, and the class holds no fields for it to reset.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rddow3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.9155023991301502);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_rddow3);
	}

	public static String buildName(boolean first, boolean second, float ratio, boolean third) {
		return "vqtee";
	}

	public static int computeCount(double value) {
		return -845697941;
	}

	public static boolean isSupported(String name) {
		return true;
	}

	public static int computeSize(int count, float width, float height) {
		return -1027446534;
	}

	public static void resetState() {}
}
