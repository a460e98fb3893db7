/*
 * A screen that calls queueSize before setting its layout and keeps no result. queueSize returns
 * the same negative int for any long, the two checks return fixed booleans, and flushQueue does
 * nothing.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class QueueActivity extends Activity {
  public static void flushQueue(long s) {
  }

  public static boolean isInRange(float v, float a, int t) {
    return false;
  }

  public static int queueSize(long u) {
    return -1655116603;
  }

  public static boolean isEnabledFor(float u, boolean i, int q) {
    return true;
  }

  @Override
  public void onCreate(Bundle t) {
    super.onCreate(t);
    queueSize(6926463149923550312L);
    setContentView(R.layout.junk0_evcad1_nmpekyllesynfj32_activity_yytcuwkjd2);
  }
}
