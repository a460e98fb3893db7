/*
 * Checks a static started flag, which is always true, and then inflates the layout.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eoyrqhna3Activity extends Activity {
	public static boolean isStarted() {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStarted();
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_eoyrqhna3);
		
	}
}
