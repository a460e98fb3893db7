/*
 * An Android screen that calls checkLimit with fixed arguments and drops its result before setting
 * its layout.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpjwywv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(8395587492644389969L, 370355621, 0.09005439F);
        setContentView(R.layout.junk1_qy9_slwifr85_activity_qpjwywv1);
    }
    /**
     * Returns true for any inputs, so a caller branching on it always takes the passing path.
     */
    public static boolean checkLimit(long level, int seed, float code) {

                return true;

    }
    /**
     * Gives back the same fixed string regardless of its four arguments.
     */
    public static String formatLabel(String label, float level, long offset, float index) {
                        return "rgqoag";
    }

}
