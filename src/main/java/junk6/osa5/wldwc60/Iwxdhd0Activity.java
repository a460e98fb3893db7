/*
 * Activity that inflates its layout and then calls readDelay, ignoring the long it returns. Every
 * static helper yields a constant: checkLimit is true for any bounds, and the stamp, ratio and
 * header methods never use their arguments.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwxdhd0Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_osa5_wldwc60_activity_iwxdhd0);
		readDelay();
	}

	public static double readRatio(){
		return 0.4845520059403561;
	}

	public static boolean checkLimit(long min, long max, String label, boolean strict){
		return true;
	}

	public static long readStamp(float scale, double ratio, int index){
		return -2126778599801595767L;
	}

	public static String formatHeader(String title, boolean compact){
		return "ctuhex";
	}

	public static long readDelay(){
		return -772387695412263578L;
	}

}
