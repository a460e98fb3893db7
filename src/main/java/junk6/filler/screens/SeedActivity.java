/*
 * Activity that calls mixSeed, then inflates its layout. Each of its five static helpers either
 * returns a constant or does nothing, and no state is shared between them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixSeed reads neither argument, so the seed values here do not change its result.
        mixSeed(0.6837683954733369, 1473801638143136409L);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_pyhrir1);
    }

    // ============ random junk methods ============ 
    public static long mixSeed(double id,long list) {return 4251139227256787210L;}
    /**
     * Empty body: calling it has no effect.
     */
    public static void reset() {}
    public static double weightFor(boolean label) {return 0.43945409049148054;}
    public static String labelFor(float exclude) {return "alwp";}
    /**
     * Returns the same count for any input, null width included.
     */
    public static int tokenCount(long text,int value,String width,double name) {return 947999462;}

}
