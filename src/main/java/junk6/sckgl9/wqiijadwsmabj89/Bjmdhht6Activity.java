/*
 * Shows one layout when the screen is created; its static helpers return constants and read no
 * arguments or state.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjmdhht6Activity extends Activity {
	public static int resolveCode() {
		return -1973565399;
	}
	
	public static String resolveTitle(double ratio, boolean enabled, long seed) {
		return "lyxr";
	}
	
	public static String resolveName(int index, int count) {
		return "igkmrblqxm";
	}
	
	public static String initState(long seed, double ratio) {
		return "dgo";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState(-1535414191047056536L, 0.9995672996991933);
		// Runs after super.onCreate, as Activity requires, and after initState, whose constant
		// result does not affect the layout.
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_bjmdhht6);
		
	}
}
