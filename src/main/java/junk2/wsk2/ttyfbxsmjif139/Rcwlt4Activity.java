package junk2.wsk2.ttyfbxsmjif139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcwlt4Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeLevel(0.12130498586992577, 546343589);
	      setContentView(R.layout.junk2_wsk2_ttyfbxsmjif139_activity_rcwlt4); 
     }
     
    public static void applyOffset(float offset) {
   	}
	public static float computeLevel(double ratio, int count) {
	      return 0.80474144f;
	   }
	/**
	 * Returns true for any value and any text, including a null text.
	 */
	public static boolean isValid(float value, String text) {
	      return true;
	   }
	public static float computeFactor(double value) {
	      return 0.8190357f;
	   }
}
