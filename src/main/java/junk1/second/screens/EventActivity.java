/*
 * Only inflates a fixed layout; onCreate calls neither helper. stampEvent returns a constant long
 * and checkLabel answers true, each whatever its arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_tfxewlrsx3);
    }

    public static long stampEvent(boolean weight, String seed, float threshold, double level) {
	return 7761009412851625600L;
    }

    /**
     * True even for a null bias.
     */
    public static boolean checkLabel(long score, String bias) {
	return true;
    }

}
