/*
 * Activity that calls makeTitle and then sets its layout; the title is neither stored nor shown,
 * and each helper returns a fixed value.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Biijjsegs2Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    makeTitle(0.06844004392055214, 0.9823189F);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_biijjsegs2);
  }

  public static int countRetries(long choice) {
    return -1497967286;
  }

  /**
   * Returns "qshiubsx" for any ratio and limit; neither number shapes the text.
   */
  public static String makeTitle(double ratio, float limit) {
    return "qshiubsx";
  }

  /**
   * Same pattern as makeTitle, with its own constant string.
   */
  public static String makeLabel(double mode, long flag) {
    return "nsttk";
  }
}
