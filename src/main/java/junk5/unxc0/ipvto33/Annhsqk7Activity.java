/*
 * Activity that, on creation, calls one constant-returning helper and then shows its own layout;
 * the helpers take arguments but read none of them.
 */
package junk5.unxc0.ipvto33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Annhsqk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, so this call does not change what the screen shows.
        computeSeed("kkuban", "ufa");
        setContentView(R.layout.junk5_unxc0_ipvto33_activity_annhsqk7);
    }

  public static double scaleFactor(float seedValue) {
    return 0.5729609453281368;
  }

  public static int seedOffset(float seedValue) {
    return -1512455922;
  }

  public static long computeSeed(String lastSeed, String seedValue) {
    return -6250657629218672545L;
  }
}
