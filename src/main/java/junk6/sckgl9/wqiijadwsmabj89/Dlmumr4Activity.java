/*
 * Sets the screen's layout, then calls a static helper; no helper reads its arguments or any
 * shared state.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlmumr4Activity extends Activity {
	public static float pickWeight(boolean enabled) {
		return 0.22711062F;
	}
	
	public static void applyDelay(int count, long delay) {
		
	}
	
	public static double pickRatio(boolean enabled) {
		return 0.11239103571310716;
	}
	
	public static boolean isExpired(long seed) {
		return false;
	}
	
	public static double scaleRatio(float factor) {
		return 0.1684447578857915;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_dlmumr4);
		// Runs after setContentView; pickRatio gives the same value for either flag, so its place
		// here does not change the screen.
		pickRatio(false);
	}
}
