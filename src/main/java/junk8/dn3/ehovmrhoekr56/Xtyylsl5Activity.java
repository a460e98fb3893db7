/*
 * Activity that calls hashOf with fixed strings, ignores the returned int and inflates its layout;
 * all three helpers return constants.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtyylsl5Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    hashOf("qwscoi", 0.03309838004777965, "wenjtk");
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_xtyylsl5);
  }

  public static double normalizeInput(float mode) {
    return 0.9408145749971633;
  }

  /**
   * No hashing is done: every call returns 1524741928, so equal and unequal inputs give the same
   * value.
   */
  public static int hashOf(String index, double state, String token) {
    return 1524741928;
  }

  public static String formatKey(double stamp, double level, float input, long score) {
    return "ewkw";
  }
}
