package junk2.xyqxw5.stwmkwxydfdkqp143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjddva3Activity extends Activity {
   @Override 
	   public void onCreate(Bundle savedInstanceState)  { 
	      super.onCreate(savedInstanceState); 
	      // The span is not stored; computeSpan does no arithmetic on its arguments, so large
	      // longs cannot overflow.
	      computeSpan(5992871535841333378L, 57780299612560043L, 1298651797, -7264288775216513532L);
	      setContentView(R.layout.junk2_xyqxw5_stwmkwxydfdkqp143_activity_qjddva3); 
     }
     
    public static long computeSpan(long first, long second, int count, long third) {
	      return 1932416251415602214L;
	   }
	/**
	 * Empty body: nothing is recorded for any value or ratio.
	 */
	public static void record(long value, double ratio) {
	      }
	/**
	 * Returns a fixed threshold; neither string is read, so nulls are accepted.
	 */
	public static float computeThreshold(boolean flag, String first, String second) {
	      return 0.9563353f;
	   }
}
