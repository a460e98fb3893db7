/*
 * Shows one screen. onCreate inflates the layout and then calls voucherValue with fixed arguments,
 * and the result is discarded.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VoucherActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
	setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_skvut1);    
    
    voucherValue(0.8785486978127764, -87871005, 1766551740, 0.7575124f);
    
  }  
  		
  /**
   * Takes no input and returns a fixed float.
   */
  public static float voucherRate() {
	  return 0.11960024f;
  }
  /**
   * None of sem, count, chunk or counter is read, so the negative count from onCreate gives the
   * same value.
   */
  public static double voucherValue(double sem, int count, int chunk, float counter) {
	  return 0.001820535426108827;
  }



}
