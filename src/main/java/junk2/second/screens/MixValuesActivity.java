/*
 * Android screen that calls a static mixing helper before inflating its layout. That helper
 * returns one fixed long for any seed, text and offset.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixValuesActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixValues(-9120429715126314208L, "jbujc", -5859590220210284693L);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_cjplu2);
  }

  public static long mixValues(long seed, String text, long offset) {
    return 2949973248004484468L;
  }
}
