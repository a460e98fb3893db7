package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkoeddo2Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeTotal(false, -5587979957651763109L, false, -386168621);
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_hkoeddo2); 
     }
     
    public static long computeBase() {
	      return -5756907898449794881L;
	   }
	public static int computeTotal(boolean first, long value, boolean second, int count) {
	      return 259523538;
	   }
	public static int computeShift(int value) {
	      return 1294900112;
	   }
	public static double computeProduct(float first, float second) {
	      return 0.7577725837272753;
	   }
	/**
	 * Gives the same long whether the flag is set or the text is null.
	 */
	public static long computeMask(boolean flag, String text) {
	      return -7784713455046100024L;
	   }
}
