/*
 * Shows one screen. onCreate calls isReviewAllowed with fixed arguments, ignores the answer and
 * then inflates the layout. The other static review helpers return constants.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReviewActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    isReviewAllowed(true, "siejxw");
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_vqgwlyblh3);
  }  
  		
  public static float reviewStars() {
	  return 0.85375255f;
  }
  /**
   * Returns false even when enabled is true, as it is in the call from onCreate.
   */
  public static boolean isReviewAllowed(boolean enabled, String text) {
	  return false;
  }
  /**
   * Returns the same string for every value, result and buffer.
   */
  public static String reviewText(double value, long result, float buffer) {
	  return "ntrju";
  }
  public static String reviewTitle(float buffer, String text, String iv) {
	  return "bfpqkhxqud";
  }
  /**
   * No counting is done, so the argument does not change the int returned.
   */
  public static int reviewCount(long result) {
	  return 1284705977;
  }



}
