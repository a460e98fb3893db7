/*
 * Android screen that calls a static window check before inflating its layout. The check returns
 * true for any start and end, even when end precedes start.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckWindowActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkWindow(4712080785642002634L, 6320375157589538898L, true);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_hqevoij0);
  }

  public static boolean checkWindow(long start, long end, boolean flag) {
    return true;
  }
}
