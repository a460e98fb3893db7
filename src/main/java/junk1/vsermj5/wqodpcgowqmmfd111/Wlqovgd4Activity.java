/*
 * An Android screen that calls getFlagBits with literal arguments before inflating its layout and
 * discards the bits. The helpers return constants or have empty bodies.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlqovgd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlagBits(-7906893142077353957L,0.3772871F,true,false);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_wlqovgd4);
    }

    public static String getTitleText(float weight, long seed, float bias, float offset) {
        return "slvmv";
    }
    /**
     * clearBuffer and releaseLock have empty bodies, and the class holds no buffer or lock.
     */
    public static void clearBuffer(float fill) {
    }
    public static long getSessionId(int base) {
        return 1107887080607999314L;
    }
    /**
     * Returns the same int whatever the allow and strict flags are.
     */
    public static int getFlagBits(long hint, float offset, boolean allow, boolean strict) {
        return 616710063;
    }
    public static void releaseLock(long token) {
    }
}
