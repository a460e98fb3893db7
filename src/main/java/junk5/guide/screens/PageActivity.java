/*
 * Shows one screen. onCreate passes a fixed double to pageProgress, drops the result and then
 * inflates the layout.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PageActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    pageProgress(0.7551063727978657);
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_jwqtmmdn0);
  }  
  		
  /**
   * Ignores value and returns a fixed float, so the progress does not follow the input.
   */
  public static float pageProgress(double value) {
	  return 0.58466816f;
  }
  /**
   * None of the four arguments is read, and null strings are accepted.
   */
  public static double pageTotal(double value, boolean enabled, String text, String iv) {
	  return 0.3326671695310415;
  }



}
