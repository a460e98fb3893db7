/*
 * Android screen that calls a static level helper before inflating its layout. Of its four static
 * helpers, resetHint has an empty body and the other three return constants.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeLevelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLevel("ucagod");
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_kwokjoa3);
  }

  public static void resetHint(float factor) {
    // intentionally left blank
  }

  public static String describeSource() {
    return "eqpquf";
  }

  public static double readDensity() {
    return 0.7906227164848006;
  }

  public static float computeLevel(String text) {
    return 0.84177125F;
  }
}
