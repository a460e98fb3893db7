/*
 * A screen that sets its layout and then calls formatTag without keeping the result. formatTag
 * returns the same string for any input, and the other helpers take no arguments and return fixed
 * values.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagFormatActivity extends Activity {
  public static String formatTag(String q) {
    return "rjkjlcor";
  }

  public static long nextId() {
    return 1943852521302365594L;
  }

  public static int retryCount() {
    return 1409051358;
  }

  public static float weightScale() {
    return 0.014826655F;
  }

  @Override
  public void onCreate(Bundle s) {
    super.onCreate(s);
    setContentView(R.layout.junk0_diltih7_wcsnmaxey23_activity_aexbwrbr0);
    formatTag("aukqqjq");
  }
}
