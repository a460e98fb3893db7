/*
 * A screen that calls measureWidth before setting its layout and keeps no result. Every static
 * helper ignores its inputs and returns one fixed value.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {
  public static long elapsedMillis(int n, long r, boolean z) {
    return -4308859872920165725L;
  }

  public static boolean isValid(int g, long s, float b, int m) {
    return false;
  }

  public static float measureWidth(int a, int b) {
    return 0.90285796F;
  }

  @Override
  public void onCreate(Bundle c) {
    super.onCreate(c);
    // Runs before setContentView, so no view exists yet; it returns 0.90285796F whatever the two
    // ints are.
    measureWidth(-1168559984, -1047471683);
    setContentView(R.layout.junk0_diltih7_wcsnmaxey23_activity_lnmkhytm3);
  }
}
