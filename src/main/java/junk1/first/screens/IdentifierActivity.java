/*
 * Displays one fixed layout after an onCreate call to makeId whose result is dropped; every
 * value-returning static method here gives the same literal whatever it is passed, and flushBuffer
 * does nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdentifierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Runs before setContentView, but makeId reads none of its arguments and touches no state, so
	// moving it after the layout changes nothing.
	makeId(1228107769, "aers", 0.19340968f);
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_glehoel4);
    }

    public static int readCounter(int score, double level, String timeout) {
	return -284358278;
    }

    public static int sumSamples(int scale, int label, long limit) {
	return 447523131;
    }

    public static void flushBuffer() {
    }

    public static long makeId(int total, String level, float seed) {
	return 5592724410681533824L;
    }

}
