/*
 * A screen whose onCreate only runs the base setup and sets its layout. The static helpers take no
 * part in that path, and each ignores its arguments, returning a fixed string or number or doing
 * nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
  public static void applyOffset(boolean b, double j, double l) {
  }

  public static String buildKey(long i, boolean g) {
    return "ykvsxura";
  }

  public static double defaultRatio() {
    return 0.7356141384632164;
  }

  public static String makeLabel(String c, long p, double z, double o) {
    return "cyixqok";
  }

  @Override
  public void onCreate(Bundle d) {
    super.onCreate(d);
    setContentView(R.layout.junk0_diltih7_wcsnmaxey23_activity_mpjxk1);
  }
}
