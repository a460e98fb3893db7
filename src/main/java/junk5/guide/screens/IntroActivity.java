/*
 * Shows one screen. onCreate runs the empty playIntro method with fixed literals and then inflates
 * the layout. The other static helpers either do nothing or return constants.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntroActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    playIntro(5392390416052451367L, 0.9592331f);
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_dxxyvn5);
  }  
  		
  /**
   * Returns a fixed value, and no timer or delay is scheduled.
   */
  public static float welcomeDelay() {
	  return 0.7983228f;
  }
  public static int welcomeColor() {
	  return -438272499;
  }
  /**
   * The body is empty, so result and buffer are never read.
   */
  public static void playIntro(long result, float buffer) {
  }
  public static void logIntro(float buffer, double sem, String iv) {
  }
  /**
   * Returns the same float for any of the four inputs.
   */
  public static float introSpeed(double sem, float buffer, long result, float scale) {
	  return 0.35433733f;
  }



}
