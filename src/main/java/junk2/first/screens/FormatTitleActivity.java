/*
 * Android screen that calls a static string helper before inflating its layout. Its three static
 * helpers ignore their arguments: two return constants and one does nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatTitleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is discarded, so the layout is unaffected.
    formatTitle(0.32144642F, "bekeve", 0.5294871556895708);
    setContentView(R.layout.junk2_donxc4_ltdwbqhm86_activity_lxejuapg1);
  }

  public static double estimateRate(int count, float factor, boolean flag, double ratio) {
    return 0.609672950229477;
  }

  public static String formatTitle(float factor, String text, double ratio) {
    return "lervfkvt";
  }

  public static void recordSample(double ratio, double weight, long seed) {
    // intentionally left blank
  }
}
