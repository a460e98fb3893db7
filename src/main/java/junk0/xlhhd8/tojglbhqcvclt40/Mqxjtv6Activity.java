/*
 * Activity that calls nextSeed and then sets its layout. Each static method here returns one
 * hard-coded value.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqxjtv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_mqxjtv6);
    }

    public static long peekValue(int a, long b) { return 8492653361221980002L; }

    /**
     * Does not read raw, so a null or malformed string gives the same double as any other input.
     */
    public static double parseFactor(String raw) {
        return 0.4849230017097509;
    }

    /**
     * Does not move tick by step or rate; every call returns the same long.
     */
    public static long advanceTick(long tick, int step, float rate) { return 8835231205482888563L; }

    /**
     * Returns the same long on every call, so repeated calls do not produce new seeds.
     */
    public static long nextSeed() { return 8288713550688771762L; }

    public static int countMatches(boolean prefix, int oneItem, float factor, boolean shortMode) {
        return 1054508365;
    }
}
