package junk2.xi5.fvpqcgvle132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oeasyh1Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      computeIndex(0.38611046883712685, 0.9036857f, 3614286159553601866L);
	      setContentView(R.layout.junk2_xi5_fvpqcgvle132_activity_oeasyh1); 
     }
     
    public static double computeAmount(int count, String text, double value) {
	      return 0.24903165654066794;
	   }
	/**
	 * Always yields the same three-letter string, whatever value and count are.
	 */
	public static String buildLabel(long value, int count) {
	      return "gmd";
	   }
	public static int computeIndex(double ratio, float factor, long seed) {
	      return -1419619254;
	   }
}
