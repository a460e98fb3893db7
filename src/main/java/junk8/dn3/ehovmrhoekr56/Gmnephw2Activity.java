/*
 * Activity whose onCreate runs resetCounters before inflating its layout; the class keeps no
 * fields, so each helper returns a fixed constant or, for resetCounters, does nothing.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmnephw2Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    resetCounters();
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_gmnephw2);
  }

  /**
   * Empty body: this class holds no counters, so calling it before setContentView changes nothing.
   */
  public static void resetCounters() {
  }

  public static long measureRatio(double ratio) {
    return -27261039029730210L;
  }

  public static float estimateWeight(double bias, double weight) {
    return 0.3510359F;
  }

  /**
   * Returns false for every show and stamp.
   */
  public static boolean shouldSkip(boolean show, float stamp) {
    return false;
  }

  /**
   * Returns false for any limit, including null.
   */
  public static boolean checkToken(String limit) {
    return false;
  }
}
