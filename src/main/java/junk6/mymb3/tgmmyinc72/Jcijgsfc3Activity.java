/*
 * Activity whose onCreate calls scaleValue before setContentView and ignores the returned long.
 * Each static helper returns a constant or has an empty body, whatever its arguments.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcijgsfc3Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scaleValue(0.47550547F, -1083985434806978297L);
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_jcijgsfc3);
		
	}

	public static long scaleValue(float factor, long stamp){
		return -2173536249963794824L;
	}

	public static double sampleLevel(){
		return 0.6458725833586321;
	}

	public static int measureRatio(double x, double y){
		return 868000228;
	}

	public static void updateDisplay(int count, float scale, String label, double weight){
		
	}

	/**
	 * Has no body, so calling it changes no state.
	 */
	public static void resetState(){
		
	}

}
