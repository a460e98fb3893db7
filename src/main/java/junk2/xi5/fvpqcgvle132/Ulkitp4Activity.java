package junk2.xi5.fvpqcgvle132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulkitp4Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      setContentView(R.layout.junk2_xi5_fvpqcgvle132_activity_ulkitp4); 
     	  reset(2110648298);
     }
     
    public static void reset(int value) {
   	}
	public static double computeRadius(boolean flag, double value, float factor) {
	      return 0.12439986220734811;
	   }
	public static double computeAngle(boolean flag, float factor) {
	      return 0.06400036384850483;
	   }
	/**
	 * Reports false for any value, including NaN.
	 */
	public static boolean isReady(double value) {
	      return false;
	   }
}
