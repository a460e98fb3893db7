/*
 * Activity that checks a fixed pair of codes with matchesPair before setting its layout, ignoring
 * the answer; each check method returns a fixed boolean.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwduscb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesPair("ftftra", "dwgrubsuks");
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_gwduscb0);
    }

  public static boolean isEligible(String code, double base, double tolerance, int seed) {
    return false;
  }

  /**
   * Returns true for every input, unlike the other two checks.
   */
  public static boolean checkFlags(boolean draft, String code, boolean enabled) {
    return true;
  }

  public static boolean matchesPair(String draftCode, String code) {
    return false;
  }
}
