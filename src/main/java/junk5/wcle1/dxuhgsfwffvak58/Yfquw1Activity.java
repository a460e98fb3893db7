/*
 * Activity that fetches a caption and discards it before setting its layout; the helpers return
 * fixed values and resetState changes nothing.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfquw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        captionText();

        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_yfquw1);
    }

  public static String captionText() {
    return "akjkiht";
  }

  public static int sumIndices(int n1, long n2, int n3) {
    return 1616107495;
  }

  public static double scaleByName(int value, String salt) {
    return 0.9829774137564115;
  }

  /**
   * Empty body: no state is reset whatever min, zero or the flags hold.
   */
  public static void resetState(double min, boolean increment, boolean factor, double zero) {
  }

  public static boolean isLocked() {
    return false;
  }
}
