/*
 * Shows one screen. onCreate calls loginCode with two fixed floats, discards the int it returns
 * and then inflates the layout. Each static login helper returns its own constant and reads none
 * of its parameters.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoginActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    loginCode(0.072063744f, 0.52901447f);
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_sgbbdxpq6);
  }  
  		
  /**
   * The text and limit are not checked, so null or negative values change nothing.
   */
  public static long loginTimeout(long result, double value, String text, double limit) {
	  return 4686383616236307680L;
  }
  public static float loginScore(long result, long result2) {
	  return 0.66792876f;
  }
  public static double loginRatio(double value, int count, boolean enabled, boolean enabled2) {
	  return 0.11256233316556163;
  }
  /**
   * No attempt counter is kept, so repeated calls give the same int.
   */
  public static int loginAttempts(long result, boolean enabled, long result2) {
	  return 475343490;
  }
  /**
   * Returns the same int for any buffer values.
   */
  public static int loginCode(float buffer, float buffer2) {
	  return 1208257275;
  }



}
