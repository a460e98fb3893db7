/*
 * A screen that, on creation, runs the base setup, calls logEvent with fixed arguments and then
 * shows its layout. Every static helper here ignores its arguments and either does nothing or
 * returns one fixed value.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventLogActivity extends Activity {
  public static void resetCounter(long h, boolean x) {
  }

  public static float sampleWeight(boolean o, long z, int d, int e) {
    return 0.047367692F;
  }

  public static void logEvent(double a, String r, int g, int o) {
  }

  public static boolean isMatch(float k, String h, String t) {
    return false;
  }

  public static boolean isAllowed(int o, String z, double h) {
    return false;
  }

  @Override
  public void onCreate(Bundle t) {
    // Android throws if an activity's onCreate skips the super call, so it stays first.
    super.onCreate(t);
    logEvent(0.9151354604369433, "rdjwdqdu", -1116448888, 806124509);
    setContentView(R.layout.junk0_diltih7_wcsnmaxey23_activity_nvgqb2);
  }
}
