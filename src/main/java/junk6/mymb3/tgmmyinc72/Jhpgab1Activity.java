/*
 * Activity that calls hashKey with fixed strings before inflating its layout and drops the result.
 * The other static helpers also return fixed floats or longs and read none of their parameters.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhpgab1Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		hashKey("yebmxgxmbe", true, "lsjlodhfk");
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_jhpgab1);
	
	}

	public static float parseWeight(String text){
		return 0.94346774F;
	}

	/**
	 * Returns one constant for any key, salt flag or suffix.
	 */
	public static long hashKey(String key, boolean salted, String suffix){
		return -565459193513675230L;
	}

	public static float adjustGain(float gain, boolean muted){
		return 0.004278481F;
	}

	public static float calculateRatio(String name, float base, int count){
		return 0.7585504F;
	}

}
