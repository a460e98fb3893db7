/*
 * Activity that calls halveRatio and then inflates its layout; bucketOf, pickLabel and halveRatio
 * each return one constant.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydkujqux1Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    halveRatio(0.7263021359600044);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_ydkujqux1);
  }

  public static long bucketOf(double slope, long mode, int seed, int offset) {
    return 9144781264083480707L;
  }

  /**
   * Returns a long, not text, and the same one for any token, state, ratio or value.
   */
  public static long pickLabel(float token, boolean state, float ratio, String value) {
    return 3344468990755554155L;
  }

  /**
   * No halving takes place: halveRatio(0.7263021359600044) returns 0.27634140114169237, as does
   * any other base.
   */
  public static double halveRatio(double base) {
    return 0.27634140114169237;
  }
}
