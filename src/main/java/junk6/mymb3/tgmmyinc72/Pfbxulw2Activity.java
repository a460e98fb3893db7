/*
 * Activity that sets its layout and then calls isExpired with two fixed longs, ignoring the
 * answer; readOffset returns a constant and recordPeak does nothing.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfbxulw2Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_pfbxulw2);
		isExpired(6770443517168732659L, -427437429924932720L);
		
	}

	public static float readOffset(int index){
		return 0.1085909F;
	}

	public static void recordPeak(double peak){
		
	}

	/**
	 * Returns false for every deadline and now, so nothing counts as expired.
	 */
	public static boolean isExpired(long deadline, long now){
		return false;
	}

}
