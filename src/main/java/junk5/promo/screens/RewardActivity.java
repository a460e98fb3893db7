/*
 * Shows one screen. onCreate calls rewardTitle, ignores the string and then inflates the layout.
 * The other static reward helpers either return constants or do nothing.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RewardActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    rewardTitle();
    
	    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_hufseh0);
  }  
  		
  /**
   * The sem and enabled inputs do not change the bonus.
   */
  public static float rewardBonus(float sem, boolean enabled) {
	  return 0.26254588f;
  }
  public static float rewardMultiplier() {
	  return 0.5872333f;
  }
  public static String rewardTitle() {
	  return "fnxy";
  }
  /**
   * The body is empty, so no reward is applied and none of the four arguments is read.
   */
  public static void applyReward(double sem, float amount, int chunk, double weight) {
  }



}
