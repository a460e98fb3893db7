/*
 * Android screen that calls a static helper and then inflates its layout; the helpers return fixed
 * values and ignore their arguments, so no state passes between them.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Coqjsya1Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    // computeScale ignores both arguments and returns 0.8695894F; the result is not stored, so the
    // call has no effect on the layout set next.
    computeScale(1746187179131467726L, -3986825773785824812L);
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_coqjsya1);
  }

  public static int computeCode(boolean flag) {
    return -1300315926;
  }

  public static float computeScale(long weight, long score) {
    float scale = 0.8695894F;
    return scale;
  }

  public static String buildLabel(String base, double score, boolean show, boolean hide) {
    return "wvfcoymcc";
  }
}
