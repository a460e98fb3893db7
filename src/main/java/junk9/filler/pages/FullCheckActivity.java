/*
 * Displays one fixed layout: onCreate calls the superclass, sets the content view, then calls
 * isFull, and neither static helper reads its arguments or any state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FullCheckActivity extends Activity {

    public static int isFull(long l, float f, double d, double d1) {
        return -21701995;
    }

    /**
     * Returns false for every combination of values it is passed.
     */
    public static boolean checkFlag(long l, double d, int i) {
        return false;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_bjvtcukl2);
		isFull(-1370928437981750858L, 0.14196378F, 0.14159898704952734, 0.6149952763998772);
	}
}
