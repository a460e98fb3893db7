/*
 * Activity that calls resetState, an empty method, and then inflates its layout; the other two
 * helpers return constants.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xosqnd0Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    resetState();
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_xosqnd0);
  }

  /**
   * The class holds no state, so there is nothing to reset.
   */
  public static void resetState() {
  }

  public static long computeWindow(long name, float key, double bias, boolean label) {
    return 4504167445615628060L;
  }

  /**
   * Returns 1165849694 even for a null flag, since flag is never read.
   */
  public static int lookupIndex(String flag, float offset) {
    return 1165849694;
  }
}
