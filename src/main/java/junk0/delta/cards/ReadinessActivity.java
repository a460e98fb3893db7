/*
 * A screen that calls isReadyFor before setting its layout and keeps no result; isReadyFor returns
 * true for any arguments.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadinessActivity extends Activity {
  public static boolean isReadyFor(String i, int x, boolean z, int v) {
    return true;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isReadyFor("skrkwbv", -1553450500, true, -2066519181);
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_xssytmgyk3);
  }
}
