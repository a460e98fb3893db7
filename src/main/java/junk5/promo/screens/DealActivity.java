/*
 * Shows one screen. onCreate calls dealCount with fixed literals, ignores the result and then
 * inflates the layout. Each static deal helper returns a constant.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DealActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    dealCount(0.046148956f, -8594805211446046870L, "cqytkdl");
    
	    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_vplndkm8);
  }  
  
  
  /**
   * The chunk argument is ignored, so every chunk gets the same long.
   */
  public static long dealExpiry(int chunk) {
	  return 5119043115019622456L;
  }
  public static float dealRate(boolean enabled, long result) {
	  return 0.62463164f;
  }
  /**
   * None of value, enabled, compare or counter is read, so null strings are accepted.
   */
  public static long dealDeadline(double value, boolean enabled, String compare, int counter) {
	  return -5616534104218979600L;
  }
  /**
   * Returns the same negative int for every rate, result and compare.
   */
  public static int dealCount(float rate, long result, String compare) {
	  return -2056386150;
  }
  /**
   * Returns true on every call.
   */
  public static boolean dealActive() {
	  return true;
  }


}
