package junk2.xi5.fvpqcgvle132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvsdpmc2Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      setContentView(R.layout.junk2_xi5_fvpqcgvle132_activity_mvsdpmc2); 
     	  // The stamp is computed after the layout is set and then not stored; nothing on screen
     	  // depends on it.
     	  computeStamp(0.23269343f, 0.21098459f, "foqvpsniu", true);
     }
     
    /**
     * Returns one fixed value; label is never read, so a null label does not throw.
     */
    public static long computeStamp(float first, float second, String label, boolean flag) {
	      return 866703409374191096L;
	   }
	public static float computeBias(boolean flag) {
	      return 0.15736306f;
	   }
	/**
	 * Returns a constant regardless of the flag or either double.
	 */
	public static float computeMix(double first, double second, boolean flag) {
	      return 0.20946515f;
	   }
}
