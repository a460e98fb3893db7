/*
 * Calls buildLabel before inflating its layout and does not keep the result. buildLabel returns
 * the same fixed string for any value or text, null included.
 */
package junk2.uv4.pdydota142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cayeeah3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-1064319200, "qfaw");
		setContentView(R.layout.junk2_uv4_pdydota142_activity_cayeeah3);
	}

	public static String buildLabel(int value, String text) {
		return "cdrrs";
	}
}
