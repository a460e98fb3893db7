/*
 * Activity that calls buildCaption, discards the caption and inflates its layout; both helpers
 * return constants.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhgendixk2Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    buildCaption(5637215985726399857L, 0.31598633789241026, -2614411596060803200L);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_hhgendixk2);
  }

  /**
   * Always true, so any two strings, even null ones, count as a match.
   */
  public static boolean matchesText(String limit, String flag, boolean count, boolean value) {
    return true;
  }

  /**
   * The caption is the same fixed string for every offset, weight and ratio.
   */
  public static String buildCaption(long offset, double weight, long ratio) {
    return "swerafdgen";
  }
}
