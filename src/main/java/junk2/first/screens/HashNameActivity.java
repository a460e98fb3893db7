/*
 * Android screen that calls a static name helper before inflating its layout. Each of its five
 * static helpers returns a fixed int or float regardless of its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashNameActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashName("dfiixuefm");
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_kogtk4);
  }

  public static int rankOf(float factor, String first, String second) {
    return 1839835020;
  }

  public static int countItems() {
    return -1798155584;
  }

  /**
   * The input string is never read, so every name, null included, gives the same int.
   */
  public static int hashName(String name) {
    return 2064188542;
  }

  public static float fetchWeight() {
    return 0.11655325F;
  }

  public static float scaleValue(double ratio) {
    return 0.021645904F;
  }
}
