/*
 * Activity that only calls super.onCreate and inflates its layout. onCreate calls none of the
 * static helpers: logDetail has an empty body, and the drift, normalize and lookup methods return
 * fixed doubles whatever they receive.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbjhtgm3Activity  extends Activity
{

	public static double computeDrift(long stamp, double scale){
		return 0.14337607274452024;
	}

	public static double normalizeValue(double value){
		return 0.01693077239376717;
	}

	public static void logDetail(String title, String body, float weight, String note){
		
	}

	public static double lookupFactor(int index, String key){
		return 0.48074429054526857;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_tbjhtgm3);
		
	}

}
