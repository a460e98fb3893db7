/*
 * Android screen that calls a static delay reader before inflating its layout. Its five static
 * helpers return fixed ints, floats, booleans or strings and never read their arguments.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadDelayActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readDelay();
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_fhkqdalvy5);
  }

  public static int countRetries() {
    return 1603405718;
  }

  public static float readDelay() {
    return 0.9490509F;
  }

  /**
   * Returns false whatever the factors, text or seed.
   */
  public static boolean checkLimit(float factor, String text, float other, long seed) {
    return false;
  }

  public static int pickSlot(boolean flag, boolean other, long seed) {
    return -843498968;
  }

  public static String describeMode() {
    return "xlocso";
  }
}
