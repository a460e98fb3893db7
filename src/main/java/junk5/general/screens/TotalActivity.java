/*
 * Shows one screen. onCreate inflates the layout and then calls computeTotal, and the result is
 * discarded.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_uconv3);
		// computeTotal ignores its arguments, so the negative quantity here causes no error, no
		// overflow and no different total.
		computeTotal(-1300503425, 0.8550337f, 5090947008319604362L);
        
    } 
	
	/**
	 * Returns the same float for every index, including negative ones.
	 */
	public static float itemWeight(int index) {
		return 0.58870274f;
	}
	public static double computeTotal(int quantity, float weight, long id) {
		return 0.201409236975568;
	}


}
