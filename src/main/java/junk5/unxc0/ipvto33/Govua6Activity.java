/*
 * Activity that sets its layout first and then calls formatTitle, whose returned string is
 * discarded; the three helpers return constants.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Govua6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_govua6);

        formatTitle("dttirk", 0.4159016F);
    }

  public static String defaultLabel() {
    return "wpnc";
  }

  /**
   * Gives the same ratio for any left and right, including a zero right, since nothing is divided.
   */
  public static double ratioOf(int left, int right) {
    return 0.19857649884087336;
  }

  public  static String formatTitle(String name, float score) {
    return "ktjbjrgsy";
  }
}
