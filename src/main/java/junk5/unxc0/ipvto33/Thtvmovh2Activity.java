/*
 * Activity that converts a fixed double with toFloatValue before setting its layout; none of the
 * five helpers compute from their arguments.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thtvmovh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toFloatValue(0.9110873489383681);
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_thtvmovh2);
    }

  /**
   * Not a conversion of value: passing 0.9110873489383681 still gives 0.8311059F.
   */
  public  static float toFloatValue(double value) {
    return 0.8311059F;
  }

  public static float readWeight(String h) {
    return 0.2911545F;
  }

  public static int bucketIndex(int value, boolean flag) {
    return 952257182;
  }

  public static int codeFor(float value, String a) {
    return -152380175;
  }

  public  static boolean isEnabled(float base, double threshold) {
    return false;
  }
}
