/*
 * Android screen that calls a static scoring helper before inflating its layout. The helper
 * returns one fixed double for any text, flag and factor.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeighScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighScore("emlf", true, 0.8032834F);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_rukjeqjs1);
  }

  public static double weighScore(String text, boolean flag, float factor) {
    return 0.8308068127116921;
  }
}
