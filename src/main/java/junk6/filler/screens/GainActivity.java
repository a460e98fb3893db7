/*
 * Activity that calls initialOffset, then inflates its layout. Each of the four static helpers
 * returns a constant regardless of input, and the class holds no state shared between them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView, but it only returns a constant, so the screen is
        // unaffected by this order.
        initialOffset();
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_pxqkrlm5);
    }

    // ============ random junk methods ============ 
    public static float sampleGain(int id,double color,long stamp) {return 0.42832577f;}
    /**
     * Yields a fixed negative number for all four flag combinations.
     */
    public static int pickIndex(boolean count,boolean value) {return -1953255435;}
    public static double initialOffset() {return 0.9922787986777091;}
    public static double scanWeight(int color) {return 0.6691591901977927;}

}
