/*
 * Activity whose onCreate calls computeWeight before setContentView and ignores its value.
 * readTimestamp, computeWeight and countSteps each return a constant, so they give the same result
 * for any arguments.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqjlmwfa7Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeWeight(0.18230456F, 2532156975822168803L);
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_mqjlmwfa7);
		
	}

	public static long readTimestamp(double value, boolean valid){
		return 2911415059174789412L;
	}

	public static double computeWeight(float scale, long stamp){
		return 0.03386655127440785;
	}

	public static int countSteps(long start, boolean reverse, long end){
		return -2029639013;
	}

}
