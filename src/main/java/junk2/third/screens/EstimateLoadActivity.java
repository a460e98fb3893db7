/*
 * Android screen that calls a static load estimate before inflating its layout. Both static
 * helpers return a constant, and the estimate ignores its flag and factor.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EstimateLoadActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateLoad(false, 0.8382458F);
    setContentView(R.layout.junk2_lh8_yxgeskqhkefgdy8_activity_ilvshu0);
  }

  public static long readTimestamp() {
    return 206681498252567325L;
  }

  public static double estimateLoad(boolean flag, float factor) {
    return 0.610152211012994;
  }
}
