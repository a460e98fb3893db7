/*
 * Shows one layout after calling checkMatch, which returns false for every argument, null strings
 * included, since it never reads them; applyShift has an empty body.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchCheckActivity extends Activity {

    public static boolean checkMatch(float f, int i, String s) {
        return false;
    }

    public static void applyShift(boolean z, float f, double d) {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMatch(0.880079F, 369963553, "avvvk");
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_gfnicjv4);
	}
}
