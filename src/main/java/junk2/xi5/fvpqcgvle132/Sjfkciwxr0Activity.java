package junk2.xi5.fvpqcgvle132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjfkciwxr0Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // The built name is not stored, so the layout set next does not depend on it.
	      buildName("ikbadn", true, false);
	      setContentView(R.layout.junk2_xi5_fvpqcgvle132_activity_sjfkciwxr0); 
     }
     
    public static int computeSize(int value) {
	      return 897716804;
	   }
	/**
	 * Returns the same string for every input, including a null text.
	 */
	public static String buildName(String text, boolean first, boolean second) {
	      return "ulvpaf";
	   }
}
