package junk2.wsk2.ttyfbxsmjif139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Safjby3Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // The delay returned here is not stored, so the call has no effect on what the activity
	      // shows.
	      computeDelay(-3581075282808045666L);
	      setContentView(R.layout.junk2_wsk2_ttyfbxsmjif139_activity_safjby3); 
     }
     
    /**
     * Returns a fixed rate, and does not dereference either string, so null strings do not throw.
     */
    public static float computeRate(int count, String first, String second) {
	      return 0.10159302f;
	   }
	public static long computeDelay(long value) {
	      return 5611542263344542676L;
	   }
}
