/*
 * Activity that inflates its layout first and then calls mergeNames; both helpers return constant
 * longs without using their arguments.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghxgp5Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_ghxgp5);
    // Runs after setContentView, but its result is discarded, so the order does not change the
    // screen.
    mergeNames("chomhmll", "xeoniockik");
  }

  /**
   * No strings are merged; a null state or mode still yields the constant.
   */
  public static long mergeNames(String state, String mode) {
    return 8387915898917976411L;
  }

  public static long computeStamp(int token, boolean code, float limit) {
    return -900931144164619171L;
  }
}
