/*
 * Calls checkWindow with fixed arguments, drops the result and inflates its layout in onCreate;
 * sampleTime is not called here.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygetbu0Activity extends Activity {
    /**
     * No time is sampled; the flags and suffix leave the returned long unchanged.
     */
    public static long sampleTime(boolean reverse, String suffix, boolean strict, boolean enabled){
        return -8745270863742142481L;
    }

    /**
     * Returns false for every window, even when offset exceeds cap as in the call in onCreate.
     */
    public static boolean checkWindow(String seed, double scale, long offset, long cap){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow("vmcx", 0.20744945044338825, 5370450209334787939L, -1640751980739425579L);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_ygetbu0);
    }
}
