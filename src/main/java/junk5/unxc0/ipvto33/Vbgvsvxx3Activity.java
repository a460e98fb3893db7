/*
 * Activity that sets its layout, then calls computeRate with fixed longs and strings and discards
 * the rate; both helpers return constants.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbgvsvxx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_unxc0_ipvto33_activity_vbgvsvxx3);

        computeRate(3381014448989050629L, 301077106038667991L, "ksfmnqg", "hck");
    }

  public static double computeRate(long left, long right, String a, String b) {
    return 0.9895278008566992;
  }

  /**
   * Same title on every call.
   */
  public  static String titleName() {
    return "akumdwwx";
  }
}
