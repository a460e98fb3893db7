/*
 * Shows one screen. onCreate calls aboutVersion, ignores the returned string and then inflates the
 * layout.
 */
package junk5.guide.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AboutActivity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    aboutVersion();
    
	    
    setContentView(R.layout.junk5_ms9_mjmepcgnbbcd43_activity_wwymmcbdo1);
  }  
 		
  /**
   * Returns a fixed literal, and no package or build information is read.
   */
  public static String aboutVersion() {
	  return "tahm";
  }



}
