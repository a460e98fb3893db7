/*
 * Android screen that calls a static offset helper before inflating its layout. That helper and
 * the four other static helpers each return a constant without reading their arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeOffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(true, true, -2894029368342182051L);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_cbpuxdm7);
  }

  public static int pickPriority(boolean flag) {
    return 1288850163;
  }

  public static int calcTotal(double ratio, long seed, double weight, long offset) {
    return -124845629;
  }

  /**
   * Returns true for every count, factor, ratio and text, including null text.
   */
  public static boolean validateEntry(int count, float factor, double ratio, String text) {
    return true;
  }

  public static String describeState(int count, boolean flag) {
    return "atbgu";
  }

  public static long computeOffset(boolean flag, boolean other, long seed) {
    return -3828375920474038893L;
  }
}
