/*
 * Activity that only sets its layout on creation; its three static helpers are not called here and
 * each returns a fixed number whatever it is passed.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buaafsn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_buaafsn4);
    }

  public static int countValue() {
    return -1482905889;
  }

  public static long stampValue(double multiplier, float base) {
    return 1770668474888324930L;
  }

  public static int sumCode(long value, boolean flag, float scale, String code) {
    return 323182361;
  }
}
