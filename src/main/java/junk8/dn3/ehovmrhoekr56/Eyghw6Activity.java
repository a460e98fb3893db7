/*
 * Activity that calls computeOffset and then sets its layout; each static helper here returns a
 * constant or does nothing, whatever its parameters.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyghw6Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    computeOffset(0.37799072F, true);
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_eyghw6);
  }

  /**
   * Returns the same int for any slope and key, so callers cannot tell inputs apart by its result.
   */
  public static int computeOffset(float slope, boolean key) {
    return -1560400932;
  }

  public static void adjustLevel(int count, double rate) {
  }

  public static String getLabel() {
    return "fhhpaocar";
  }

  /**
   * Always true, even for a null names, since neither argument is read.
   */
  public static boolean matchesKey(String names, long result) {
    return true;
  }
}
