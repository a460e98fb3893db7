/*
 * Android screen that calls a static label helper before inflating its layout. Its four static
 * helpers return fixed strings, ints or booleans without reading their arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelFor(true);
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_gqugkcba3);
  }

  public static String labelFor(boolean flag) {
    return "bufp";
  }

  public static int scoreFor(float factor, double ratio, long seed, long offset) {
    return -1899271353;
  }

  /**
   * Returns false for any token, null included, since nothing is compared.
   */
  public static boolean matchesToken(boolean flag, long seed, String token) {
    return false;
  }

  public static String buildKey(long seed, long offset) {
    return "baopnw";
  }
}
