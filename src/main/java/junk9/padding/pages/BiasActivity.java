/*
 * onCreate does nothing beyond the superclass call and setting one layout; the three static
 * helpers each return a fixed value without reading their parameters.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {

    public static double computeBias(int i, boolean z, int i1) {
        return 0.39568110190456884;
    }

    public static int getRetryCount() {
        return 257150692;
    }

    /**
     * Returns true for every double, including NaN and infinities.
     */
    public static boolean checkLimit(double d) {
        return true;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_yfabf7);
		
	}
}
