/*
 * A screen that calls peakRatio before setting its layout and keeps no result. peakRatio, maxDelay
 * and seedValue each take no arguments and return one fixed value.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PeakRatioActivity extends Activity {
  public static long maxDelay() {
    return -4230852402313752998L;
  }

  public static double peakRatio() {
    return 0.9694504107733039;
  }

  public static long seedValue() {
    return 1993935683049238440L;
  }

  @Override
  public void onCreate(Bundle h) {
    super.onCreate(h);
    peakRatio();
    setContentView(R.layout.junk0_evcad1_nmpekyllesynfj32_activity_ukwfkyv3);
  }
}
