/*
 * Inflates its layout, then calls computeCode with literals and drops the result.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtaume4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_jtaume4);
		
		computeCode(true, 0.7566334149138503d, 0.29948026f, -4501180751090154732l);

	}

	/**
	 * None of the four parameters is read; the returned int is the same negative constant on every
	 * call.
	 */
	public static int computeCode(boolean flag, double value, float factor, long number) {
		int code = -375132080;
		
		return code;
	}
	
	
}
