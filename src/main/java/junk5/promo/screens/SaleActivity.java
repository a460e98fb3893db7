/*
 * Shows one screen that only inflates its layout. Its three static sale helpers are not called
 * from onCreate, and each returns a constant.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SaleActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
	setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_wvegjlu6);    
    
  }  
  		
  public static String saleTag(long result) {
	  return "agau";
  }
  /**
   * Name, amount, sem and result are not read, so a null name is accepted.
   */
  public static float saleRate(String name, float amount, double sem, double result) {
	  return 0.42702204f;
  }
  /**
   * Returns the same string for every seed and compare.
   */
  public static String saleLabel(long seed, String compare) {
	  return "ykcnd";
  }



}
