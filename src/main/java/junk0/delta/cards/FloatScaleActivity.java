/*
 * A screen that sets its layout and then calls toFloatScale without keeping the result.
 * toFloatScale and sampleRate return fixed values regardless of input, and refresh has an empty
 * body.
 */
package junk0.delta.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FloatScaleActivity extends Activity {
  public static float toFloatScale(double a) {
    return 0.56592834F;
  }

  public static void refresh() {
  }

  public static double sampleRate(long q, double v) {
    return 0.9360409677547505;
  }

  @Override
  public void onCreate(Bundle g) {
    super.onCreate(g);
    setContentView(R.layout.junk0_gq0_vgebntxsd81_activity_mkrkih0);
    toFloatScale(0.292423385935635);
  }
}
