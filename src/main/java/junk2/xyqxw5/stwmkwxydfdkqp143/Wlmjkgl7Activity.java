package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlmjkgl7Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // This is the only step after super.onCreate; none of the static helpers below are
	      // called here.
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_wlmjkgl7); 
     }
     
    public static float computeHeight(long value) {
	      return 0.5862347f;
	   }
	public static int computeLimit(String text, long value, boolean flag) {
	      // Returns the same limit for any text, value and flag, null text included.
	      return -2146242711;
	   }
	/**
	 * Returns a constant whatever the doubles, count or factor are.
	 */
	public static long computeInterval(double first, int count, double second, float factor) {
	      return -3052759729279770639L;
	   }
}
