/*
 * Shows one screen. onCreate calls feedbackScale and discards its value before inflating the
 * layout. Each static feedback helper returns a constant whatever its arguments.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedbackActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    feedbackScale(0.7026835f);
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_wpnwohkl4);
  }  
  		
  /**
   * A null text is accepted, because none of the parameters is read.
   */
  public static float feedbackWeight(boolean enabled, String text, float buffer, long result) {
	  return 0.078645885f;
  }
  public static float feedbackScale(float buffer) {
	  return 0.90213525f;
  }
  /**
   * No arithmetic is done on count, result or result2, so no overflow case can arise.
   */
  public static long feedbackToken(int count, long result, long result2) {
	  return 6466204411935850974L;
  }
  /**
   * The sem and count inputs do not affect the returned int.
   */
  public static int feedbackPriority(double sem, int count) {
	  return 835051625;
  }
  public static double feedbackRate(long result, int count, int offset, float buffer) {
	  return 0.2670481599392357;
  }



}
