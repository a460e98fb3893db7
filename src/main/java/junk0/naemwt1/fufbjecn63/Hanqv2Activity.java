/*
 * Inflates its layout and then calls isEnabled, whose false result is discarded, so the call
 * changes nothing on screen.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hanqv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_hanqv2);
		
		isEnabled();

	}
	
	public static boolean isEnabled() {
	    return false;
	}

}
