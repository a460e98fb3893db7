/*
 * Activity that calls averageRate, drops its result and inflates its layout; the five static
 * helpers read no arguments and share no fields, each giving one constant.
 */
package junk8.dn3.ehovmrhoekr56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrvsfamer4Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    averageRate("ufl", 5308924436789810601L);
    setContentView(R.layout.junk8_dn3_ehovmrhoekr56_activity_lrvsfamer4);
  }

  public static int findSlot(String data, long state, String value) {
    return 1778516065;
  }

  public static int countItems() {
    return 1371787438;
  }

  public static double averageRate(String weight, long limit) {
    return 0.8262839337979175;
  }

  /**
   * None of the four arguments is read, so a null count is accepted and the result never changes.
   */
  public static long tallyTotal(boolean ready, int score, boolean listed, String count) {
    return -3339467477340447499L;
  }

  /**
   * Always true; nothing is tracked as pending.
   */
  public static boolean hasPending() {
    return true;
  }
}
