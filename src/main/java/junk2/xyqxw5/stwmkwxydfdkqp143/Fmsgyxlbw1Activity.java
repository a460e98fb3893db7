package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmsgyxlbw1Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_fmsgyxlbw1); 
     	  // prepare has an empty body, so calling it after the layout is set has no effect.
     	  prepare();
     }
     
    public static void prepare() {
   	}
	/**
	 * Returns a constant whatever value and count are, including zero or negative counts.
	 */
	public static long computeDuration(double value, int count) {
	      return -6721421523312244791L;
	   }
}
