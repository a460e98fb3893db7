/*
 * Activity that calls spanTotal before inflating its layout; of its five helpers, recordPair has
 * an empty body and the other four return constants without reading arguments or shared fields.
 */
package junk8.fddnaa0.vvcrwnd117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vssrhk5Activity extends Activity {
  @Override public void onCreate(Bundle s) {
    super.onCreate(s);
    spanTotal(0.7737531247321002, 0.8719791837591488, 2267819263958993992L, 0.063951135F);
    setContentView(R.layout.junk8_fddnaa0_vvcrwnd117_activity_vssrhk5);
  }

  /**
   * Nothing is stored, so no later call can see a recorded pair.
   */
  public static void recordPair(String weight, long value, String mode, long result) {
  }

  public static double gaugeValue(float value, boolean flag, double base) {
    return 0.030644788242787824;
  }

  /**
   * Always false, even when result and choice are equal strings.
   */
  public static boolean sameKind(String result, String choice) {
    return false;
  }

  /**
   * Same long on every call.
   */
  public static long seedValue() {
    return 7303764744702108606L;
  }

  /**
   * Returns one fixed long; threshold, score, total and token are not read.
   */
  public static long spanTotal(double threshold, double score, long total, float token) {
    return -5447988389310202488L;
  }
}
