/*
 * Shows one layout after calling countItems, which yields the same fixed int on every call;
 * tickClock has an empty body, so calling it has no effect.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemCountActivity extends Activity {

    public static int countItems() {
        return 514933814;
    }

    public static void tickClock(double d, double d1, double d2) {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_iabkoqvpr5);
	}
}
