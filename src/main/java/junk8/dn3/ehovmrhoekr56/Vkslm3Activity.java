/*
 * Activity whose onCreate only inflates its layout; its two static rate helpers are not called
 * here and each returns a fixed number without reading arguments.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkslm3Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_vkslm3);
  }

  public static double baseRate() {
    return 0.07177543102441009;
  }

  /**
   * Result is 0.042958796F whatever data, key or max are passed.
   */
  public static float sampleRate(int data, String key, double max) {
    return 0.042958796F;
  }
}
