/*
 * Activity that calls applyAdjust, whose body is empty, before inflating its layout; describeItem
 * returns one fixed string.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyuqi1Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    // applyAdjust reads none of its four arguments, so the screen is the same with any values.
    applyAdjust(1504421903, 0.8885113378718323, 0.4951076F, 0.92457855F);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_qyuqi1);
  }

  /**
   * Result does not depend on rate, count, label or base.
   */
  public static String describeItem(float rate, int count, String label, int base) {
    return "aos";
  }

  public static void applyAdjust(int level, double slope, float seed, float score) {
  }
}
