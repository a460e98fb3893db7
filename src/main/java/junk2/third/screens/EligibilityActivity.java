/*
 * Android screen that calls a static eligibility check before inflating its layout. The check
 * returns false for every level.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EligibilityActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEligible(805522623);
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_qpxsqqu4);
  }

  public static boolean isEligible(int level) {
    return false;
  }
}
