/*
 * Android screen that calls a static sampling helper before inflating its layout. The sum and both
 * status checks return constants regardless of their inputs.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SumSamplesActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumSamples(0.5811172F, 1875264209);
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_nwudrjpqr2);
  }

  public static boolean isQuiet(int count, float factor) {
    return false;
  }

  public static long sumSamples(float factor, int count) {
    return 3106739858955306585L;
  }

  /**
   * Both isQuiet and isStalled report false for every input.
   */
  public static boolean isStalled(double ratio, int count, int other) {
    return false;
  }
}
