/*
 * An Android screen that calls computeIndex with fixed arguments before setting its layout and
 * drops the result; of its five static helpers, three return constants and two are empty, and none
 * keeps state between calls.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnqfgsuqq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(6654692512678662828L, 0.1609967596637144, "bbrq", 0.6949085F);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_lnqfgsuqq6);
    }
    /**
     * Ignores all four inputs, so a null seed does not fail.
     */
    public static int computeIndex(long level, double mode, String seed, float limit) {
                        return -482672474;
    }
    public static float readLevel() {
                        return 0.10954791F;
    }
    public static long computeStamp(String level, double label, boolean offset) {
                        return -7052113964029287143L;
    }
    /**
     * Both adjustGain and updateVisibility have empty bodies and change nothing.
     */
    public static void adjustGain(float ratio, double mode, int level, double seed) {

    }
    public static void updateVisibility(boolean token) {

    }

}
