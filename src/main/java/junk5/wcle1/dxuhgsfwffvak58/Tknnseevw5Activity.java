/*
 * Activity that calls logEvent, which has an empty body, then sets its layout; clearBuffer is also
 * empty and the other helpers return constants.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tknnseevw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(false, "msegordx");
        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_tknnseevw5);
    }

  public  static int retryLimit() {
    return 810478135;
  }

  public static void logEvent(boolean active, String msg) {
  }


  public static void clearBuffer() {
  }


  /**
   * Gives the same text for any of its four arguments.
   */
  public static String labelText(float amount, double multiplier, float interest, double days) {
    return "gcae";
  }
}
