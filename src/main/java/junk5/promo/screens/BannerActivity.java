/*
 * Shows one screen. onCreate calls pickBannerSlot with fixed arguments, drops the result and then
 * inflates the layout. The other static banner helpers return constants.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    pickBannerSlot(-1822433173, "wtqhoxrj", 482796424);
    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_cbuvssy4);
  }  
  		
  public static double bannerScore(double value, String name) {
	  return 0.8028308808801999;
  }
  /**
   * Slot, name and delay are not read, so the negative slot passed in from onCreate is never
   * range-checked.
   */
  public static long pickBannerSlot(int slot, String name, int delay) {
	  return 6812362640525113222L;
  }
  /**
   * Returns false for any weight, bias, command or reward.
   */
  public static boolean isBannerActive(double weight, float bias, String command, double reward) {
	  return false;
  }
  /**
   * Returns a fixed long, and index, count and size are not read.
   */
  public static long bannerId(int index, long count, long size) {
	  return -7107632121333063029L;
  }



}
