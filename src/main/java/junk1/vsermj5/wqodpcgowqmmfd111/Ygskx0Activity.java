/*
 * An Android screen that inflates its layout, then calls toFloatValue and discards the float. Its
 * static helpers return constants or have empty bodies.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygskx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_ygskx0);
        toFloatValue(-5968379391714267273L);
    }
    public static float toFloatValue(long raw) {
        return 0.41938365F;
    }
    public static long mixValue(long a, boolean flip) {
        return 4517419213708029854L;
    }
    /**
     * resetState, warmUp and logEvent have empty bodies, and the class has no fields, so calling
     * them in any order has no effect.
     */
    public static void resetState(long seed) {
    }
    public static void warmUp() {
    }
    public static void logEvent(int phase, String topic, long delta, boolean confirm) {
    }
}
