/*
 * An Android screen that calls deriveToken with a literal string and double before inflating its
 * layout, ignoring the token. The other static helpers return constants or have empty bodies.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmoma2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken("ihothilph",0.5582322573035825);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_fmoma2);
    }

    public static double getHalfRatio(float r) {
        return 0.8647488843996006;
    }
    public static long getSeedTime() {
        return -9055582082048075625L;
    }
    public static double getNoiseLevel() {
        return 0.44161971157204494;
    }
    /**
     * Empty body; the class has no fields, so there are no counters here for it to reset.
     */
    public static void resetCounters(int base, float scale, boolean flip) {
    }
    /**
     * Returns the same long for any input, including null or empty strings.
     */
    public static long deriveToken(String input, double seed) {
        return 7015171933393573806L;
    }
}
