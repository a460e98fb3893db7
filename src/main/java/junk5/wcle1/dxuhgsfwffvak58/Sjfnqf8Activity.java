/*
 * Activity that calls tokenStamp with a fixed seed, discards the stamp and sets its layout; both
 * helpers return constants.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjfnqf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenStamp("rdle");

        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_sjfnqf8);
    }

  public static long tokenStamp(String seed) {
    return 6213140412857523207L;
  }

  /**
   * Returns true even when hide is true.
   */
  public static boolean isVisible(boolean hide) {
    return true;
  }
}
