/*
 * After inflating its layout, calls scaleFactor and ignores the result; scaleFactor returns the
 * same double for any arguments, so the four values passed here have no effect.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_lgvqlknas4);
	scaleFactor(1734631333, 1064042182, -926869704, 4498674996088130332L);
    }

    public static double scaleFactor(int size, int limit, int name, long seed) {
	return 0.9068886381738729;
    }

}
