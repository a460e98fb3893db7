/*
 * Shows one screen. onCreate calls couponDiscount with fixed arguments, discards the value and
 * then inflates the layout. The other static coupon helpers return constants.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CouponActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    couponDiscount(-607165668, 0.42085344f, -335339851);
	    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_havohbl2);
  }  
  		
  /**
   * No discount is computed, so the negative offset and target from onCreate give the same long as
   * any other input.
   */
  public static long couponDiscount(int offset, float buffer, int target) {
	  return 4523665965612498505L;
  }
  /**
   * Returns true for any arguments, including a null compare string.
   */
  public static boolean isCouponValid(double sem, float result, String compare, long result2) {
	  return true;
  }
  public static long couponExpiry(boolean enabled, String compare, int result, String iv) {
	  return -1617800858992414804L;
  }
  /**
   * Returns the same float for every counter.
   */
  public static float couponLevel(int counter) {
	  return 0.78042847f;
  }



}
