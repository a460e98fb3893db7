/*
 * Shows one screen and calls the empty logAboutVersion before inflating its layout. The other
 * static helpers return constants or do nothing.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiufjmow3Activity extends Activity {

/**
 * logAboutVersion does nothing, and aboutBuildCode returns the same int for any version.
 */
public static void logAboutVersion(String version, int code) {}public static int aboutBuildCode(String version) { return 1211818421; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 logAboutVersion("xpcdfw", -1368072274);setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_yiufjmow3);

    }

 /**
  * The body is empty, so delay and scale are not applied.
  */
 public static void applyAboutLayout(int delay, double scale) {
    }

 /**
  * Returns a fixed double whatever the fade flags are.
  */
 public static double aboutFadeRatio(boolean fadeIn, boolean fadeOut, boolean animated) { return 0.05964235157969611; }

}
