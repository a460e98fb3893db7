/*
 * A screen that calls currentTicks, which always returns the same negative long, does not keep the
 * value, and then sets its layout.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TicksActivity extends Activity {
  public static long currentTicks() {
    return -596768887286107191L;
  }

  @Override
  public void onCreate(Bundle s) {
    super.onCreate(s);
    currentTicks();
    setContentView(R.layout.junk0_ec1_cvlewld3_activity_tejuvhf3);
  }
}
