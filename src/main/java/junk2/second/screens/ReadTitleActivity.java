/*
 * Android screen that calls a static title reader, ignores its fixed string result, and then
 * inflates its layout.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadTitleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTitle();
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_ppsrkoldm5);
  }

  public static String readTitle() {
    return "kalvdsyoc";
  }
}
