/*
 * Activity that picks a title through selectTitle with fixed arguments, ignores it and sets its
 * layout; the other helpers also return constants and read no arguments.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lktoe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectTitle(-1777992583, 0.40359475132080014, false);
        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_lktoe7);
    }

  public static String selectTitle(int id, double metric, boolean lowerCase) {
    return "alaqwsdjl";
  }

  public static long spanTotal(int len, float multiplier, int seed) {
    return 8711876234982728054L;
  }

  public static boolean isOverflow(long value, int bits) {
    return false;
  }

  public static boolean isClose(float a, float b) {
    return false;
  }

  /**
   * Not half of initial: passing 2.0F still gives 0.70072067F.
   */
  public static float halveValue(float initial) {
    return 0.70072067F;
  }
}
