/*
 * A screen that calls updateLimit, an empty method, before setting its layout. baseLimit returns a
 * fixed double and is not called here.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
  public static void updateLimit(int i, float f) {
  }

  public static double baseLimit() {
    return 0.8371683619505047;
  }

  @Override
  public void onCreate(Bundle n) {
    super.onCreate(n);
    updateLimit(-1397871588, 0.8613485F);
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_qynwihrl1);
  }
}
