/*
 * Android screen that inflates its layout and only afterwards calls a static float reader whose
 * result is dropped. The index helpers return fixed ints.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadFactorActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_fx8_tpvffyupvsovmy94_activity_decqqnwf6);
    readFactor();
  }

  /**
   * Any index, negative or not, maps to the same value.
   */
  public static int scaleIndex(int index) {
    return 255692730;
  }

  public static float readFactor() {
    return 0.15293723F;
  }

  public static int selectIndex(boolean flag, double ratio, double weight, int count) {
    return 1056397698;
  }
}
