/*
 * Inflates its layout, then calls computeMargin and does not keep the result. getTag and
 * computeMargin return fixed constants without reading their arguments. applyConfig and setFlag
 * have empty bodies, so neither stores anything.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqnmstuln6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_eqnmstuln6);
		computeMargin(0.7008979273930717, 0.16650174838868437);
	}

	public static String getTag() {
		return "nlvda";
	}

	public static void applyConfig(String name, int value, float ratio, double factor) {}

	public static float computeMargin(double first, double second) {
		return 0.4017461F;
	}

	public static void setFlag(String name, boolean enabled) {}
}
