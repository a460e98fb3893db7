/*
 * Inflates its layout, then calls readSeed and does not keep the fixed long it returns.
 * computeSpan likewise returns one constant and reads neither bound nor the ratio.
 */
package junk2.wk2.kpbxladgldn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqcgjhx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wk2_kpbxladgldn15_activity_tqcgjhx4);
		readSeed();
	}

	public static int computeSpan(long start, double ratio, long end) {
		return -358237615;
	}

	public static long readSeed() {
		return -4776488832679369755L;
	}
}
