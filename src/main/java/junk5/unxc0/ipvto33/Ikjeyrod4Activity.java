/*
 * Activity that sets its layout and then calls testMarker, discarding the result; the helpers
 * return fixed values and noopPair does nothing.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikjeyrod4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_unxc0_ipvto33_activity_ikjeyrod4);

        testMarker(0.10768074F, false, "ctwopmf");
    }

  public static boolean testMarker(float baseline, boolean flag, String tag) {
    return false;
  }

  public static void noopPair(int first, int second) {
  }

  public  static String pairTag(long left, long right) {
    return "elyjm";
  }

  /**
   * Returns false for every value and bounds, whether inclusive is true or false, so no range ever
   * matches.
   */
  public  static boolean testRange(long value, double start, double end, boolean inclusive) {
    return false;
  }
}
