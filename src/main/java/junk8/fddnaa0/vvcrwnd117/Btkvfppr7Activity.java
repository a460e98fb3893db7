/*
 * Activity that inflates its layout and afterwards calls baseOffset; the five helpers hold no
 * state, four return constants and logEvent does nothing.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btkvfppr7Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_btkvfppr7);
    // Called after setContentView; its long result is dropped.
    baseOffset(0.33029137941207376, 0.59823996F);
  }

  public static int pickStyle(float amount, boolean ready, boolean label) {
    return 803222517;
  }

  /**
   * Result is 1679095978 for every limit.
   */
  public static int toIndex(double limit) {
    return 1679095978;
  }

  public static long baseOffset(double ratio, float weight) {
    return -6112950730221826702L;
  }

  /**
   * Empty body: nothing is written anywhere.
   */
  public static void logEvent(boolean point, String count) {
  }

  /**
   * Returns 0.10301604439552192 whatever base, ready or index.
   */
  public static double adjustRatio(double base, boolean ready, float index) {
    return 0.10301604439552192;
  }
}
