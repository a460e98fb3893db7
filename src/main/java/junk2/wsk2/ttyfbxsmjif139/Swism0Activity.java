package junk2.wsk2.ttyfbxsmjif139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swism0Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      setContentView(R.layout.junk2_wsk2_ttyfbxsmjif139_activity_swism0); 
     	  // This runs after the layout is set, but computeGain reads and writes no state, so the
     	  // order does not matter.
     	  computeGain("emolnrakix", 643315100);
     }
     
    public static int computeCount() {
	      return -1463621544;
	   }
	/**
	 * Returns a constant; name is never read, so a null name does not throw.
	 */
	public static float computeGain(String name, int count) {
	      return 0.8384306f;
	   }
}
