/*
 * Activity that only sets its layout when created; its static helpers, none called in onCreate,
 * return constants.
 */
package junk5.wcle1.dxuhgsfwffvak58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djhcpivjx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wcle1_dxuhgsfwffvak58_activity_djhcpivjx3);
    }

  public static long epochValue() {
    return 4856194685919527046L;
  }

  /**
   * The result does not depend on base or offset, so it is not base plus offset.
   */
  public  static long addOffset(long base, float offset) {
    return -3630128787489393806L;
  }

  public static double fractionValue() {
    return 0.07556665121399608;
  }

  public  static String describeFlags(boolean a, boolean b, int len) {
    return "eopnlc";
  }
}
