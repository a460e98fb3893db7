/*
 * Asks isReady before inflating its layout and ignores the result; isReady and checkLevel both
 * return true unconditionally, and pauseAt has an empty body, so nothing pauses.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	isReady();
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_rnvwvyq1);
    }

    public static void pauseAt(long offset) {
    }

    public static boolean isReady() {
	return true;
    }

    public static boolean checkLevel(float total, boolean threshold, double seed) {
	return true;
    }

}
