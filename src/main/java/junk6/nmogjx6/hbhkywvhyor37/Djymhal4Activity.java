/*
 * Activity that checks isReady before inflating its layout, without acting on the answer. The
 * static token, delay and opacity helpers each return a constant and never inspect their
 * arguments.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djymhal4Activity  extends Activity
{

	public static int checkToken(String token, boolean strict){
		return 2036649117;
	}

	public static long buildToken(int seed, String prefix, int suffix){
		return 1475756017370564675L;
	}

	public static double estimateDelay(int index, float min, float max){
		return 0.8687364216141992;
	}

	/**
	 * Always true, so readiness never blocks anything.
	 */
	public static boolean isReady(){
		return true;
	}

	public static float computeOpacity(float alpha, double beta, int steps, boolean fade){
		return 0.49375302F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_djymhal4);
		
		
	}

}
