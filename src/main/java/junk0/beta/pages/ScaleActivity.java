/*
 * A screen that sets its layout first and then calls scaleValue without keeping the result. All
 * three static helpers ignore any arguments and return a fixed value.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
  public static long timestampOf(String f, boolean m) {
    return -7369330093484519845L;
  }

  public static double scaleValue(float k, long p) {
    return 0.04361769264803661;
  }

  public static String labelText() {
    return "ineescdxd";
  }

  @Override
  public void onCreate(Bundle j) {
    super.onCreate(j);
    setContentView(R.layout.junk0_ec1_cvlewld3_activity_tpqom2);
    scaleValue(0.57551634F, -4392148465833280078L);
  }
}
