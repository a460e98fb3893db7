/*
 * Builds a message string through a static helper before inflating the layout. The helpers keep no
 * state and ignore their inputs.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyxcah2Activity extends Activity {
	public static void recordEvent(String name, int count, long time, double ratio) {
		
	}
	
	public static void notifyChange(int index, boolean enabled, double ratio, long time) {
		
	}
	
	/**
	 * Returns the same string for any name, ratio, weight or time, including a null name.
	 */
	public static String buildMessage(String name, double ratio, float weight, long time) {
		return "pev";
	}
	
	public static String formatLabel(int index, boolean enabled, String name, int count) {
		return "gywyqnjtu";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage("gqunnvw", 0.7822455712755031, 0.8959033F, -4065843659381869550L);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_gyxcah2);
		
	}
}
