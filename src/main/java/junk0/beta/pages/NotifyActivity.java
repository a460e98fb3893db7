/*
 * A screen that calls notifyUser, whose body is empty, and then sets its layout. computeRate
 * returns the same double for any arguments and is not called here.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotifyActivity extends Activity {
  public static void notifyUser(long c, String n, String r, boolean j) {
  }

  public static double computeRate(long a, double f, String p) {
    return 0.3216762606464817;
  }

  @Override
  public void onCreate(Bundle n) {
    super.onCreate(n);
    notifyUser(1280603749357283714L, "qcmw", "frpuo", false);
    setContentView(R.layout.junk0_ec1_cvlewld3_activity_tiltb1);
  }
}
