package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooolabjc6Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // The window value is not stored, so the layout set next does not depend on it.
	      computeWindow(0.21388788212824328);
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_ooolabjc6); 
     }
     
    /**
     * Returns a constant for any value, including NaN or infinity.
     */
    public static long computeWindow(double value) {
	      return 2052598232368490633L;
	   }
}
