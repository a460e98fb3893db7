/*
 * Calls acceptSample with literal values before inflating its layout; acceptSample returns true
 * for any name and seed, so no sample is ever rejected.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	acceptSample(0.8474681f, 1175121680022740123L);
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_giistru2);
    }

    public static boolean acceptSample(float name, long seed) {
	return true;
    }

}
