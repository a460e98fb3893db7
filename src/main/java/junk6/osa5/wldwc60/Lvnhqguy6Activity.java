/*
 * Activity that calls buildNote with fixed arguments before setContentView and discards the long.
 * buildNote and describeState return constants, while logEvent and showNotice have empty bodies,
 * so nothing is logged or shown.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvnhqguy6Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		buildNote(0.49566803256249115, "wdxpb", 373160765, false);
		setContentView(R.layout.junk6_osa5_wldwc60_activity_lvnhqguy6);
		
	}

	public static long buildNote(double ratio, String label, int index, boolean flag){
		return 1233362099639040444L;
	}

	public static void logEvent(int code, long stamp, int level){
		
	}

	public static String describeState(){
		return "ownis";
	}

	public static void showNotice(String message){
		
	}

}
