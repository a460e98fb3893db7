/*
 * Android screen that inflates its layout and then calls a static helper that returns one fixed
 * string for every level.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DescribeLevelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_nxnuyjhp1);
    describeLevel(27992734);
  }

  public static String describeLevel(int level) {
    return "amdqug";
  }
}
