/*
 * Shows one screen. onCreate calls offerLabel with fixed arguments, drops the label and then
 * inflates the layout.
 */
package junk5.promo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OfferActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    offerLabel(0.8368266f, -8915601135736100198L);
    
    setContentView(R.layout.junk5_jokqog4_utsqmeys13_activity_ekmmrbd5);
  }  
  		
  /**
   * Rate and duration are ignored, so the same string is returned for any input.
   */
  public static String offerLabel(float rate, long duration) {
	  return "dxehhoyium";
  }



}
