/*
 * Sets a fixed layout and then calls weightFor, whose float result is discarded. Every helper
 * returns a literal that ignores its parameters: indexOfSlot and tallyVotes give fixed ints, and
 * buildName the same string for any input.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VoteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_uctfxrf6);
	weightFor(0.13935195997176786, "qfpbdx");
    }

    public static int indexOfSlot(long scale, double seed, int level) {
	return -1529073064;
    }

    public static float weightFor(double bias, String threshold) {
	return 0.7226414f;
    }

    /**
     * The tally does not depend on score, id, level or rate.
     */
    public static int tallyVotes(float score, int id, float level, float rate) {
	return 2076864841;
    }

    public static String buildName(String tag, long count, String seed, String index) {
	return "ghiyhbjmgd";
    }

}
