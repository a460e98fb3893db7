/*
 * Activity that calls tallyCount with fixed values during onCreate, drops the count and sets its
 * layout; each helper returns the same number on every call.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hibkcxb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyCount(0.16391316089801833, "tkprctvua", false, 0.21140647F);
        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_hibkcxb2);
    }

  public static int tallyCount(double ratio, String alias, boolean mute, float boost) {
    return 824214201;
  }

  public static double powerScale(int count) {
    return 0.9557396897396078;
  }

  public static float confidenceLevel(boolean a, boolean b, boolean c) {
    return 0.86589783F;
  }

  /**
   * Returns the same weight for any string, including an empty or null one, since s is never read.
   */
  public static double lengthWeight(String s) {
    return 0.9625415970950032;
  }
}
