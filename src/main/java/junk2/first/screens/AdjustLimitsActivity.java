/*
 * Android screen that calls an empty static helper during creation and then inflates its layout.
 * Its other static helper returns one fixed long.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AdjustLimitsActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before any view is set, and changes no state.
    adjustLimits(false, true, 0.3018287021425, -628206246);
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_ykmdss5);
  }

  public static long sumPair(int first, int second) {
    return 1777281502252528421L;
  }

  public static void adjustLimits(boolean flag, boolean other, double ratio, int count) {
    // intentionally left blank
  }
}
