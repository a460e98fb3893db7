/*
 * A screen that calls storeEntry before setting its layout. storeEntry and recordSample have empty
 * bodies, so nothing is recorded, and the remaining helpers return fixed values whatever they are
 * passed.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryActivity extends Activity {
  public static void recordSample(long q, double i, String e, String m) {
  }

  public static void storeEntry(String z, long y) {
  }

  public static float clampLevel(float w) {
    return 0.8402686F;
  }

  public static String defaultLabel() {
    return "uxw";
  }

  public static int slotCount() {
    return 2102347780;
  }

  @Override
  public void onCreate(Bundle i) {
    super.onCreate(i);
    storeEntry("echehgl", -8546994010352188873L);
    setContentView(R.layout.junk0_evcad1_nmpekyllesynfj32_activity_ybpearrxh1);
  }
}
