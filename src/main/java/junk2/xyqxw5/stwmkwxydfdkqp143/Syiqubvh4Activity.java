package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syiqubvh4Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      buildMessage(0.1695524879047008, 8977764530801788716L, true, -2114954298);
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_syiqubvh4); 
     }
     
    public static void clear() {
   	}
	public static String buildMessage(double ratio, long value, boolean flag, int count) {
	      return "horrrr";
	   }
	/**
	 * True for any inputs, even two different or null strings.
	 */
	public static boolean isMatch(long value, String first, double ratio, String second) {
	      return true;
	   }
	public static void adjust(float factor, boolean flag, int count) {
   	}
	public static float computeSpeed() {
	      return 0.09153384f;
	   }
}
