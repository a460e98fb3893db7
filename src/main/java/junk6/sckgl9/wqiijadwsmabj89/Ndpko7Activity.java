/*
 * Inflates the layout, then calls a static helper whose fixed float result ignores both the delay
 * and the count argument.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndpko7Activity extends Activity {
	public static long getStamp(boolean enabled) {
		return 4112116720785284879L;
	}
	
	public static float setDelay(long delay, int count) {
		return 0.5252411F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_ndpko7);
		setDelay(3281156117916632073L, -753167315);
	}
}
