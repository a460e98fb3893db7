/*
 * A screen that sets its layout and then calls isActive without keeping the result. isActive
 * returns false for either input, the scoring helpers return fixed numbers, and warmUp does
 * nothing.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveStateActivity extends Activity {
  public static double scoreFor(boolean p, double i, String b, int j) {
    return 0.2174213343264686;
  }

  public static float weightFor(boolean d, String j, float q) {
    return 0.029721081F;
  }

  public static boolean isActive(boolean w) {
    return false;
  }

  public static void warmUp() {
  }

  @Override
  public void onCreate(Bundle d) {
    super.onCreate(d);
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_boqxlcm5);
    isActive(true);
  }
}
