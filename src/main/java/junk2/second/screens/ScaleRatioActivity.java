/*
 * Android screen that calls a static ratio helper before inflating its layout. Its four static
 * helpers return fixed doubles, ints or strings without using their inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleRatioActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleRatio(0.8694969230507514, 0.26639307F);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_wqvowwvi4);
  }

  public static double sumBits(long first, long second) {
    return 0.2875904180266694;
  }

  public static int pickOffset(int index, double ratio, float factor) {
    return -549509295;
  }

  /**
   * The ratio and factor are never read, so the result is the same constant for any input.
   */
  public static double scaleRatio(double ratio, float factor) {
    return 0.8498769962073474;
  }

  public static String buildLabel(double first, double second, double third) {
    return "ryj";
  }
}
