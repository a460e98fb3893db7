/*
 * Inflates one layout when the activity is created and calls fadeRatio first. The other static
 * helpers return constants and share no state.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nowdgc0Activity extends Activity {

    public static int maxRetries() {
        return 235134362;
    }

 /**
  * Both methods ignore their parameters: isEnabledFor gives true and rowSpacing gives one fixed
  * float for every input.
  */
 public static boolean isEnabledFor(long timestamp, int count, float scale, float alpha) { return true; }public static float rowSpacing(int row, int column, boolean dense, int padding) { return 0.12605047f; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 // fadeRatio touches no views, so running it before setContentView needs no inflated layout.
 fadeRatio("ttqaw", false, true);setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_nowdgc0);


    }

 /**
  * Neither helper reads its arguments, so a null key or any ratio yields the same constant.
  */
 public static float fadeRatio(String key, boolean reverse, boolean animated) { return 0.38345462f; }	public static String labelPrefix(double ratio, float scale) { return "vqqnrm";}
}
