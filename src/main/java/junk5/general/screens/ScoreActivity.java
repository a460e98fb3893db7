/*
 * Shows one screen. onCreate inflates the layout first and then calls scoreFor, and the returned
 * score is discarded.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_mbqlxuyng4);
		
		scoreFor(692265380178000778L);
		
    } 	
	
	/**
	 * Returns true on every call, and no launch state is stored or read.
	 */
	public static boolean isFirstLaunch() {
		return true;
	}
	/**
	 * The argument is ignored, so the same float comes back for every input.
	 */
	public static float scoreFor(long extra) {
		return 0.44641173f;
	}


}
