/*
 * A screen that calls loadFactor, which returns a fixed double, without keeping it, and then sets
 * its layout; clearState does nothing and is not called.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadFactorActivity extends Activity {
  public static double loadFactor() {
    return 0.6452380112070014;
  }

  public static void clearState() {
  }

  @Override
  public void onCreate(Bundle p) {
    super.onCreate(p);
    loadFactor();
    setContentView(R.layout.junk0_evcad1_nmpekyllesynfj32_activity_rjcswael4);
  }
}
