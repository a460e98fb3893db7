/*
 * A screen that calls applyLevel, whose body is empty, before setting its layout. The other
 * helpers are not called here, and each either does nothing or returns a fixed string or double
 * regardless of its arguments.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
  public static String headerText() {
    return "dqhjvmvu";
  }

  public static void applyTiming(double s, boolean m) {
  }

  public static void applyLevel(float j) {
  }

  public static double speedFactor(boolean k, long a, double m, long h) {
    return 0.1016967688838939;
  }

  public static String labelFor(int k, double h, long l, float d) {
    return "clkyjvk";
  }

  @Override
  public void onCreate(Bundle x) {
    super.onCreate(x);
    applyLevel(0.3253672F);
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_ggddm2);
  }
}
