/*
 * Sets one layout and only afterwards calls loadStamp, so the view is already in place when that
 * call runs; all three static helpers return fixed values regardless of input.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    public static int computeCode(String s, float f, double d, float f1) {
        return -1217503011;
    }

    public static long loadStamp() {
        return -1189003357761972584L;
    }

    public static long deriveToken(double d, String s, long l, boolean z) {
        return -1577750035982074861L;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_evkaykllr6);
		loadStamp();
	}
}
