/*
 * Activity that sets its layout and then calls codeFor with fixed arguments; both helpers return
 * constant values.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tunbm4Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_tunbm4);
    codeFor(0.6807693456852865, -1872086871, "gvouaf", 8305238799108029516L);
  }

  /**
   * Returns -1506105710 for any inputs, including a null mode.
   */
  public static int codeFor(double count, int name, String mode, long result) {
    return -1506105710;
  }

  /**
   * The span does not change with key.
   */
  public static long spanFor(float key) {
    return 188634491214258820L;
  }
}
