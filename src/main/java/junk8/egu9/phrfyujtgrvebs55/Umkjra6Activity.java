/*
 * Activity that calls validateFlags with fixed arguments and then inflates its layout; the four
 * helpers are constants with no shared state.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umkjra6Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    validateFlags(true, -761064506, false);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_umkjra6);
  }

  /**
   * Returns 0.9997151598590838 for any flags, score or label.
   */
  public static double weightRatio(boolean name, boolean choice, double score, String label) {
    return 0.9997151598590838;
  }

  public static double ratioFromFloat(float choice) {
    return 0.5976104517091856;
  }

  /**
   * Always false, so the call in onCreate yields false whichever flags are given, and nothing
   * branches on it.
   */
  public static boolean validateFlags(boolean status, int seed, boolean result) {
    return false;
  }

  /**
   * Always true, the opposite constant to validateFlags.
   */
  public static boolean checkWindow(long score, int token, float mode) {
    return true;
  }
}
