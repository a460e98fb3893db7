/*
 * Shows one fixed layout and does nothing else; each static helper ignores its arguments and
 * either returns a fixed literal or does nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_visedj0);
	// setDelay has an empty body, so this call changes no state before the screen appears.
	setDelay(-3524509286220814894L);
    }

    public static void setDelay(long bias) {
    }

    public static float readOpacity() {
	return 0.87711066f;
    }

    public static int encodeLevel(String delay, double bias, int limit) {
	return -1011524561;
    }

    public static float scoreFor(int total) {
	return 0.3054511f;
    }

}
