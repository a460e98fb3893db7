/*
 * An Android screen that calls checkSession before inflating its layout and ignores its result.
 * Both static helpers return constants without reading their arguments.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrbuqqbq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSession(-1555407015635745367L,-1353914652);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_qrbuqqbq7);
    }

    public static float computeScale(int level, boolean flag, String text) {
        return 0.8652221F;
    }
    /**
     * Always false, so a caller branching on it never takes the true path.
     */
    public static boolean checkSession(long seed, int extra) {
        return false;
    }
}
