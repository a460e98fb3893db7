/*
 * Activity that calls mixValue before inflating its layout; mixValue, baseWeight and readRatio
 * each return a constant independent of arguments.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iegawa6Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    mixValue(0.34019423F, 2029071727);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_iegawa6);
  }

  /**
   * threshold and mode are not combined: the result is 680056132 for any pair.
   */
  public static int mixValue(float threshold, int mode) {
    return 680056132;
  }

  public static double baseWeight() {
    return 0.3804297958909246;
  }

  /**
   * source is never read, so null is accepted.
   */
  public static float readRatio(String source, boolean result) {
    return 0.23510653F;
  }
}
