/*
 * A screen that calls baseWeight before setting its layout and keeps no result. baseWeight and
 * startOffset return fixed values, while isSupported and adjustGain ignore their arguments and
 * return fixed results.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
  public static float baseWeight() {
    return 0.7993623F;
  }

  public static long startOffset() {
    return 7355280676329341775L;
  }

  public static boolean isSupported(double y, String e) {
    return true;
  }

  public static float adjustGain(float m) {
    return 0.4115479F;
  }

  @Override
  public void onCreate(Bundle s) {
    super.onCreate(s);
    baseWeight();
    setContentView(R.layout.junk0_evcad1_nmpekyllesynfj32_activity_tnwsoy0);
  }
}
