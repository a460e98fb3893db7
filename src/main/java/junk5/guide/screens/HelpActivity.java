/*
 * Shows one screen. onCreate asks helpText for a string with fixed arguments, drops the result and
 * then inflates the layout.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HelpActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    helpText(0.3594535700806153, "jteq", false);
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_vspavpmlk2);
  }  
  		
  /**
   * All three parameters are ignored, so the same literal comes back even for a null iv.
   */
  public static String helpText(double sem, String iv, boolean enabled) {
	  return "ifmnkgayg";
  }



}
