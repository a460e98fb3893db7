/*
 * Activity whose onCreate only inflates its layout; its four static helpers are not called from it
 * and each returns a constant, ignoring arguments.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Attdibive0Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_attdibive0);
  }

  /**
   * A fixed negative long, not a current time.
   */
  public static long startTime() {
    return -604501738400738894L;
  }

  public static boolean isCompact() {
    return false;
  }

  /**
   * Always false, so nothing is reported as expired whatever output, data or name hold.
   */
  public static boolean isExpired(long output, float data, double name) {
    return false;
  }

  public static double ratioOf(float stamp, String choice, float slope, long total) {
    return 0.33605470364529444;
  }
}
