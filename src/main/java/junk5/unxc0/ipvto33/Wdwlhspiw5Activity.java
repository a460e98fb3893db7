/*
 * Activity that calls isReady with a fixed reference and weight before setting its layout; the
 * result is dropped and every helper returns a constant.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdwlhspiw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(29932109, 0.7969770026410204);
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_wdwlhspiw5);
    }

  public static boolean isReady(int assetRef, double baseWeight) {
    return false;
  }

  public  static float baseLevel() {
    return 0.64443254F;
  }

  public static double scoreValue(long value, int id, float weight) {
    return 0.05622899242164314;
  }

  public  static String buildLabel(String left, int right, float c) {
    return "colfowdjg";
  }

  /**
   * Returns false for any b, so nothing is ever reported muted.
   */
  public static boolean isMuted(int b) {
    return false;
  }
}
