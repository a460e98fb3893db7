/*
 * Shows one screen. onCreate fetches tutorialTitle, ignores it and then inflates the layout. The
 * other static step helpers hold no state.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TutorialActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    tutorialTitle();
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_cgmuhovn7);
  }  
  		
  public static String tutorialTitle() {
	  return "fmkiqs";
  }
  /**
   * The body is empty, so nothing is shown and no step is recorded.
   */
  public static void showStep(float buffer, String iv) {
  }
  /**
   * Returns false for any arguments, and canSkipStep likewise returns true for any arguments.
   */
  public static boolean isStepDone(int offset, int delay) {
	  return false;
  }
  public static boolean canSkipStep(double sem, String iv, boolean enabled) {
	  return true;
  }
  /**
   * Returns the same int for every offset, and no step position is tracked.
   */
  public static int tutorialStep(long offset) {
	  return -1537104999;
  }



}
