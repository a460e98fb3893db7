/*
 * A screen that calls mixLevel before setting its layout and keeps no result. The helpers return
 * fixed numbers regardless of input, and prepare and handleCode do nothing.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelMixActivity extends Activity {
  public static int flagToCode(boolean g) {
    return -413613615;
  }

  public static float baseLevel() {
    return 0.97711945F;
  }

  public static int mixLevel(float e, double l) {
    return 382306710;
  }

  public static void prepare() {
  }

  public static void handleCode(int e) {
  }

  @Override
  public void onCreate(Bundle t) {
    super.onCreate(t);
    // mixLevel returns 382306710 for any float and double, so these arguments do not change the
    // outcome.
    mixLevel(0.1307975F, 0.689048486859987);
    setContentView(R.layout.junk0_ec1_cvlewld3_activity_bpdpehsy4);
  }
}
