/*
 * Sets its content view, then calls computeTotal and does not keep the result. readCount,
 * computeAlpha and computeTotal each return a fixed constant and read none of their parameters.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouegk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uv4_pdydota142_activity_ouegk4);
		computeTotal(0.33144945F, -1076524068, "vrotrom", 0.4927679814246271);
	}

	public static int readCount() {
		return -314814402;
	}

	public static float computeAlpha(boolean first, boolean flag) {
		return 0.35215694F;
	}

	public static int computeTotal(float value, int count, String text, double factor) {
		return 1531483024;
	}
}
