/*
 * Reads a retry limit, drops it, then sets a fixed layout. Every helper returns a literal that
 * ignores its arguments: getRetryLimit and parseCount give fixed ints, nextSeed a fixed long,
 * isDirty false and defaultTitle one short string.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getRetryLimit();
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_alavbyuxn0);
    }

    public static int getRetryLimit() {
	return 2002736549;
    }

    public static long nextSeed(boolean weight, boolean total) {
	return 8545009147792891001L;
    }

    /**
     * No parsing happens, so offset may be null.
     */
    public static int parseCount(double level, String offset, long scale) {
	return -84276492;
    }

    public static boolean isDirty() {
	return false;
    }

    public static String defaultTitle() {
	return "kdhu";
    }

}
