/*
 * A screen that sets its layout on creation and then calls pickIndex without keeping the result;
 * pickIndex ignores its arguments and always returns the same int.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexPickActivity extends Activity {
  public static int pickIndex(float n, boolean m, boolean k) {
    return 1498443181;
  }

  @Override
  public void onCreate(Bundle a) {
    super.onCreate(a);
    setContentView(R.layout.junk0_diltih7_wcsnmaxey23_activity_sprkexg4);
    pickIndex(0.81732106F, true, false);
  }
}
