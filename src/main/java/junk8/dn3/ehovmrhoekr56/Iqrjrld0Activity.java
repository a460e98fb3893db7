/*
 * Activity that calls pickIndex(false) and then inflates its layout; pickIndex, nextId and
 * clearBuffer hold no state and return fixed results.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqrjrld0Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    pickIndex(false);
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_iqrjrld0);
  }

  public static int pickIndex(boolean total) {
    return -1572812941;
  }

  /**
   * Returns the same long on each call rather than a new id.
   */
  public static long nextId() {
    return 7631087109870036765L;
  }

  public static void clearBuffer() {
  }
}
