/*
 * Android screen that inflates its layout first and then calls a static helper whose result is
 * dropped. Each helper returns a fixed value whatever its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ApplyFlagsActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_eaqxg2);
    // Always yields true, so the ignored result carries nothing.
    applyFlags(0.645467156828217, false, true, -1395933897305647180L);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static int lookupCode(String key, int index) {
    return -1909365944;
  }

  public static boolean applyFlags(double ratio, boolean first, boolean second, long seed) {
    return true;
  }
}
