/*
 * Android screen that calls a static expiry check before inflating its layout. Its five static
 * helpers return fixed strings, doubles and booleans that do not depend on their arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isExpired(-2381436907409070470L);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_qqlkfyd3);
  }

  public static String describeUnit(float factor) {
    return "skaqoma";
  }

  public static double compareKeys(String first, String second) {
    return 0.37296838988178993;
  }

  public static boolean isExpired(long seed) {
    return true;
  }

  /**
   * isReady and isExpired both return true, while isBlocked returns false for any count.
   */
  public static boolean isReady() {
    return true;
  }

  public static boolean isBlocked(int count) {
    return false;
  }
}
