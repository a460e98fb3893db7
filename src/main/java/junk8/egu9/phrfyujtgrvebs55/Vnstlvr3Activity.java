/*
 * Activity that calls scaleValue and then inflates its layout; scaleValue, sumWeights and labelFor
 * return fixed values and tickStep has an empty body.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnstlvr3Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    scaleValue(0.6980614553361882);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_vnstlvr3);
  }

  public static long sumWeights(boolean value, float choice, boolean key) {
    return 5055718605541981070L;
  }

  public static String labelFor(double mode, boolean limit, int bias, double key) {
    return "kmcrikv";
  }

  /**
   * Ignores offset: scaleValue(0.6980614553361882) and scaleValue(0) both give 0.8395639093121325.
   */
  public static double scaleValue(double offset) {
    return 0.8395639093121325;
  }

  /**
   * No step counter exists, so the call changes nothing.
   */
  public static void tickStep(float offset, int mode) {
  }
}
