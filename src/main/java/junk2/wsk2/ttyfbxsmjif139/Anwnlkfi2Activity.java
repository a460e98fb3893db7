/*
 * Activity that calls one static helper and then inflates its own layout. Every helper here
 * returns a fixed constant and reads none of its arguments, so no output depends on input.
 */
package junk2.wsk2.ttyfbxsmjif139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anwnlkfi2Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // Runs before the layout is set, and the returned long is not kept.
	      computeToken(0.29017987479590834, -1014875092, 826982192337198027L, 0.70677507f);
	      setContentView(R.layout.junk2_wsk2_ttyfbxsmjif139_activity_anwnlkfi2); 
     }
     
    public static float computeRatio(long first, float scale, double ratio, long second) {
	      return 0.4695477f;
	   }
	public static float computeWeight(boolean first, boolean second) {
	      return 0.3174141f;
	   }
	public static long computeToken(double ratio, int count, long seed, float scale) {
	      return 7863440050084663419L;
	   }
}
