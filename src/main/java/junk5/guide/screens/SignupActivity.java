/*
 * Shows one screen. onCreate calls signupScore with fixed literals, discards the score and then
 * inflates the layout.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignupActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    signupScore(0.977309219263756, -882732810, 0.5424556f, "vewnafl");
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_tjhrsedu8);
  }  
  		
  /**
   * Returns false for every input, and no name lookup takes place.
   */
  public static boolean isUsernameFree(long result) {
	  return false;
  }
  /**
   * None of the four arguments feeds the result, which is a fixed double.
   */
  public static double signupScore(double value, int count, float buffer, String iv) {
	  return 0.44900636002265815;
  }
  /**
   * Both flags are ignored, so the hint string never changes.
   */
  public static String signupHint(int count, boolean enabled, boolean enabled2) {
	  return "wlviohnkbv";
  }



}
