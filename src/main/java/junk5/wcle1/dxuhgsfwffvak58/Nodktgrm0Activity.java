/*
 * Activity that calls recordNote, which stores nothing, before setting its layout; the remaining
 * helpers are not called here and return fixed values.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nodktgrm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordNote(0.6373912F, "aalusl");

        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_nodktgrm0);
    }

  public static void recordNote(float base, String tag) {
  }

  public static float gainFactor(boolean incNominal, boolean incTolerance) {
    return 0.5981359F;
  }

  public static long deadlineStamp(float multiplier, String code) {
    return -4726374281744886029L;
  }

  public static int streakCount(String code, double baseline) {
    return 1455493752;
  }

  /**
   * Returns the same negative index for any a, b and c, so it is not a position among them.
   */
  public static int minimumIndex(long a, long b, long c) {
    return -1564646365;
  }
}
