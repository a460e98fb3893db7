/*
 * An Android screen whose static helpers return fixed constants without reading their arguments.
 * onCreate calls buildToken, a static method reached through the instance reference, before
 * setting the layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkfdm2Activity extends Activity {
    public static long buildToken(long mask, double settings, String registry) {
        return 822579946244852491L;
    }

    /**
     * Returns the same long for every pair of inputs, so swapping the arguments gives no different
     * result.
     */
    public static long mixSeeds(long freq, long mode) {
        return -5678289461888768894L;
    }

    public static float blendValue(long minZoom, long maxRetry, float factor) {
        return 0.8568018f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dkfdm2Activity.this.buildToken(-875222517252072348L, 0.1526379299836489, "igjr");
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_dkfdm2);
    }

    public static long measureDelay(double plan, int item) {
        return -7168924248854644505L;
    }

    public static float defaultScale() {
        return 0.911404f;
    }
}
