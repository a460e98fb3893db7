/*
 * Shows one screen. onCreate calls giftSeed, ignores the double it returns and then inflates the
 * layout. Every static gift helper returns a constant.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GiftActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    giftSeed();
    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_tpovdxlee3);
  }  
  		
  public static float giftWeight(double value, float start) {
	  return 0.19520694f;
  }
  /**
   * Counter and interval are not read, and the message is a fixed literal.
   */
  public static String giftMessage(int counter, int interval) {
	  return "sccdxme";
  }
  public static long giftExpiry(long result, float count, boolean enabled, float scale) {
	  return 508172178121922526L;
  }
  /**
   * No product of base, result and value is formed, so no overflow case can arise.
   */
  public static int giftQuantity(double base, long result, double value) {
	  return 1551672984;
  }
  /**
   * Takes no input and returns the same double on each call.
   */
  public static double giftSeed() {
	  return 0.5393354775135127;
  }



}
