/*
 * Inflates one layout after calling averageLevel, which returns a fixed double regardless of its
 * flag or floats; pickSlot and hasCapacity likewise return constants, so none of them depends on
 * input or shared state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    public static int pickSlot(String s, float f) {
        return -1018438124;
    }

    public static double averageLevel(boolean z, float f, float f1) {
        return 0.5367157249824839;
    }

    public static boolean hasCapacity(int i, long l) {
        return false;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageLevel(true, 0.40448672F, 0.8898629F);
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_axpab5);
		
	}
}
