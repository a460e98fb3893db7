/*
 * Shows one screen. onCreate hands fixed literals to runSearch before it inflates the layout. The
 * other static helpers either return constants or do nothing.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // runSearch has an empty body, so the mode string and the numbers are never read.
        runSearch("fipqgnshl", -318202206, 0.00921557057448863, 0.22489166f);
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_lrniug5);
    } 
		
	public static void recordQuery(long period, int index, boolean enabled) {
	}
	/**
	 * No query is kept, because recordQuery stores nothing, so this returns the same literal every
	 * time.
	 */
	public static String lastQuery() {
		return "nujf";
	}
	public static void runSearch(String mode, int skip, double amplitude, float period) {
	}
	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean checkRange(long index, long offset, int delay) {
		return false;
	}


}
