package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwdhywhc5Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeSalt("bsgcryqnid", false);
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_qwdhywhc5); 
     }
     
    public static String buildTag(double value, boolean flag, int count) {
	      return "ejal";
	   }
	/**
	 * Returns true for every value, text and flag.
	 */
	public static boolean isAllowed(float value, String text, boolean flag) {
	      return true;
	   }
	public static double computeChance(boolean flag, int count) {
	      return 0.009587537033573623;
	   }
	public static long computeSalt(String text, boolean flag) {
	      return -2007074828501355506L;
	   }
	public static int computeSlot(boolean first, double value, boolean second) {
	      return -1321430434;
	   }
}
