/*
 * Inflates the layout, then calls setFlag, which records neither argument; getRetryCount returns a
 * constant.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iupir4Activity extends Activity {
	public static int getRetryCount() {
		return 704813141;
	}
	
	public static void setFlag(float value, boolean enabled) {
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_iupir4);
		setFlag(0.8353988F, false);
	}
}
