/*
 * Activity that calls tagFor with fixed arguments, discards the string and inflates its layout;
 * tagFor returns the same text for every input.
 */
package junk8.egu9.phrfyujtgrvebs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbxgo4Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    tagFor(false, -2137970356, -1931907981, false);
    setContentView(R.layout.junk8_egu9_phrfyujtgrvebs55_activity_wbxgo4);
  }

  /**
   * None of the four parameters affects the result.
   */
  public static String tagFor(boolean mode, int choice, int state, boolean threshold) {
    return "weatlvec";
  }
}
