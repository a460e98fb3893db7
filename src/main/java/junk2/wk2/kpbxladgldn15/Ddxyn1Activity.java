/*
 * Calls buildKey before inflating its layout and does not keep the result. buildKey and buildTag
 * each return one fixed string, isEligible is true for any value, and applyLimit has an empty
 * body.
 */
package junk2.wk2.kpbxladgldn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddxyn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(true, 25008222);
		setContentView(R.layout.junk2_wk2_kpbxladgldn15_activity_ddxyn1);
	}

	public static String buildKey(boolean flag, int value) {
		return "ptvxoj";
	}

	public static boolean isEligible(double value) {
		return true;
	}

	public static String buildTag(String text) {
		return "knupryexff";
	}

	public static void applyLimit(int count, boolean flag, long time) {}
}
