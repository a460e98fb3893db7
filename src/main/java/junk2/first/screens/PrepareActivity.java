/*
 * Android screen that calls a static long helper before inflating its layout and discards the
 * result. The other helpers return a fixed double or int.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepare(8997687983731565138L, 0.12178215430203876);
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_bjuyxmivx0);
  }

  public static double readRatio() {
    return 0.07192792093176281;
  }

  public static int computeCode(long seed, double ratio, double weight, int count) {
    return 1369601094;
  }

  /**
   * Neither argument is read, so the result never depends on seed or ratio.
   */
  public static long prepare(long seed, double ratio) {
    return 5696561179018116482L;
  }
}
