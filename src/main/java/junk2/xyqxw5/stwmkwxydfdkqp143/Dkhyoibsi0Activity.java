package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkhyoibsi0Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeKey();
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_dkhyoibsi0); 
     }
     
    public static long computeHash(String first, double value, String second) {
	      return -7800431945699494436L;
	   }
	public static int computeRank() {
	      return -1944391543;
	   }
	public static long computeKey() {
	      return -8700531361584586636L;
	   }
	/**
	 * Returns the same int for any text, null included.
	 */
	public static int computeCode(String text) {
	      return 776673803;
	   }
	public static long computeSeed(boolean first, float factor, boolean second) {
	      return -2704637053114551109L;
	   }
}
