/*
 * Shows one screen. onCreate calls the empty static configure method with fixed literals before it
 * inflates the layout. Four more static helpers each return a constant.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(0.480658540554768, 0.83057547f, 0.1448279f);
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_aqovh0);
    } 
		
	/**
	 * Ignores all four arguments and returns the same constant on every call, so no input range or
	 * edge case changes the result.
	 */
	public static double scaleRatio(boolean enabled, double value, int count, int index) {
		return 0.2741017616618856;
	}
	public static double blendWeight(long seed, double value, boolean enabled, boolean flag) {
		return 0.9473075715727404;
	}
	public static double edgeFactor(boolean enabled) {
		return 0.775033444305586;
	}
	/**
	 * Returns false for any position and any flag.
	 */
	public static boolean isEnabledAt(float position, boolean enabled) {
		return false;
	}


	public static void configure(double reference, float threshold, float factor){
	}

}
