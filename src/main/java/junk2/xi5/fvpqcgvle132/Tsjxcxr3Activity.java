package junk2.xi5.fvpqcgvle132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsjxcxr3Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeOffset(0.5432673640044404, 0.95185584f, 0.7627415798214697, true);
	      setContentView(R.layout.junk2_xi5_fvpqcgvle132_activity_tsjxcxr3); 
     }
     
    /**
     * Gives the same float for any count, value, flag or ratio.
     */
    public static float computeScale(int count, long value, boolean flag, double ratio) {
	      return 0.77113074f;
	   }
	/**
	 * Returns false whatever the two strings and the count are, null strings included.
	 */
	public static boolean isEnabled(String first, int count, String second) {
	      return false;
	   }
	public static int computeOffset(double first, float factor, double second, boolean flag) {
	      return -437726611;
	   }
	public static void notifyChange(int value) {
    }
}
