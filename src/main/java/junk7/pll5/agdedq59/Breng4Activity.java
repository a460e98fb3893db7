/*
 * Activity with static helpers that return fixed numbers or do nothing; onCreate sets the content
 * view before calling scaleRate with a literal count.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Breng4Activity extends Activity {

    /**
     * All four inputs are ignored and the same double is returned.
     */
    public static double estimateLoad(long stamp, int count, float factor, double amount) {
        return 0.7769040507595424;
    }

    /**
     * No mixing of the two counts happens, so large counts cannot overflow; the int constant is
     * returned.
     */
    public static int mixValues(int count, int otherCount) {
        return 995901045;
    }

    /**
     * Empty body; neither the factor nor the flag is stored anywhere.
     */
    public static void updateFlags(float factor, boolean flag) {
    }

    /**
     * Same index for every factor and stamp.
     */
    public static int lookupIndex(float factor, long stamp) {
        return 1691969486;
    }

    public static double scaleRate(int count) {
        return 0.9390598623567491;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_breng4);
		scaleRate(1247139789);
    }

}
