/*
 * Activity that calls readBias before setting its layout without using the value. readBias and
 * pickCount each return a constant, and pickCount ignores its strings, flag and ratio.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cybqadw2Activity  extends Activity
{

	public static int pickCount(String first, String second, boolean flag, double ratio){
		return -868449400;
	}

	public static float readBias(){
		return 0.5977912F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		readBias();
		setContentView(R.layout.junk6_osa5_wldwc60_activity_cybqadw2);
		
	}

}
