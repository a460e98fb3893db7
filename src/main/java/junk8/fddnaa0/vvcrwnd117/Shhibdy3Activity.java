/*
 * Activity that inflates its layout and then calls isEligible, ignoring the result.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shhibdy3Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_shhibdy3);
    isEligible(2921019206092183085L, 0.5045022F);
  }

  /**
   * Returns false for every name and choice, so nothing is ever eligible.
   */
  public static boolean isEligible(long name, float choice) {
    return false;
  }
}
