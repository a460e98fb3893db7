/*
 * Looks up an offset through a static helper before setting the layout. The lookup helpers return
 * constants and keep no stored data.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbvjchdn1Activity extends Activity {
	public static long getOffset(String name, int index, long time, boolean enabled) {
		return -1911243018270270710L;
	}
	
	public static void storeValue(long value, double ratio) {
		
	}
	
	/**
	 * Returns false for any index or name, so no lookup ever reports an entry.
	 */
	public static boolean hasEntry(int index, String name) {
		return false;
	}
	
	public static boolean checkEntry(String name, boolean enabled, String label, boolean strict) {
		return false;
	}
	
	public static int getCount(double ratio, int index) {
		return 1485745306;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset("vip", 551195493, 735916466106117969L, false);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_rbvjchdn1);
		
	}
}
