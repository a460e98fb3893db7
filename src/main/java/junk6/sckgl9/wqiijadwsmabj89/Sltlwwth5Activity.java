/*
 * Computes a ratio through a static helper and then shows the layout; the helpers return fixed
 * numbers.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sltlwwth5Activity extends Activity {
	public static float computeRatio(long first, long second, int index, int count) {
		return 0.69630265F;
	}
	
	/**
	 * Gives the same score for every name, null included; nothing is parsed.
	 */
	public static double parseScore(String name) {
		return 0.4474506877686134;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-7288625317308773405L, 4609041930764505520L, 1011200814, 2087548858);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_sltlwwth5);
		
	}
}
