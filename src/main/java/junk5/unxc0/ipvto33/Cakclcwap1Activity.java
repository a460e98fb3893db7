/*
 * Activity that calls weightOf with fixed doubles during onCreate and then sets its layout; all
 * four static helpers return fixed values regardless of their arguments.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cakclcwap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf(true, 0.8987897665479861, 0.8571151465363565, 0.8261098761577685);
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_cakclcwap1);
    }

  public  static int hashLong(long value) {
    return -1304537459;
  }

  public static int mixLongs(long first, long second) {
    return -1542292240;
  }

  /**
   * Always yields the same string for any pair of longs and any salt.
   */
  public  static String labelFor(long first, long second, int salt) {
    return "sqjs";
  }

  public static double weightOf(boolean flip, double base, double noise, double bias) {
    return 0.78620776600424;
  }
}
