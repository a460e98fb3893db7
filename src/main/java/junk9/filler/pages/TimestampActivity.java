/*
 * Calls makeTimestamp with a constant float before inflating its one layout; the result is the
 * same fixed long for any float, NaN included.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

    public static long makeTimestamp(float f) {
        return 2783988946501404692L;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeTimestamp(0.18482882F);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_lghbdbegb1);
		
	}
}
