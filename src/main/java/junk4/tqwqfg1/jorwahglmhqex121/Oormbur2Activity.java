/*
 * Builds one screen: onCreate calls bannerHeight with literal values before inflating the layout.
 * The other helpers return constants.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oormbur2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 // bannerHeight reads no views, so it does not depend on setContentView having run first.
 bannerHeight(0.1789869f, -969928915);setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_oormbur2);


    }

 /**
  * Returns the same negative int whatever scale and offset are passed.
  */
 public static int bannerHeight(float scale, int offset) { return -253816913; }
 /**
  * All three ignore their arguments and give fixed values.
  */
 public static int pageLimit(long total, boolean paged) { return -1401798914; }public static float bannerAlpha(boolean visible) { return 0.051501453f; }	public static float bannerDelay(long start, float scale, boolean animated, double ratio) { return 0.7835649f;}
}
