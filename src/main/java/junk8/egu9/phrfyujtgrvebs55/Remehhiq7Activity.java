/*
 * Activity that calls baseTimestamp before inflating its layout; its five helpers read no fields
 * or arguments and each returns a constant.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Remehhiq7Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    baseTimestamp();
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_remehhiq7);
  }

  public static boolean isFlagged() {
    return false;
  }

  public static float scoreBonus(long value, int level) {
    return 0.81636924F;
  }

  public static long blendTotal(long scale, float input) {
    return 2923394884447613790L;
  }

  /**
   * Returns a fixed long rather than a clock reading, so repeated calls agree.
   */
  public static long baseTimestamp() {
    return 2209316793245987015L;
  }

  /**
   * Output is one constant for any choice, so rescale(rescale(x)) equals rescale(x).
   */
  public static long rescale(long choice) {
    return -152893841312788428L;
  }
}
