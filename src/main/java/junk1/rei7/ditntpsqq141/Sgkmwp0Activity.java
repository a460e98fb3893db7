/*
 * An Android screen that calls computeSlot with fixed arguments before setting its layout; the two
 * boolean helpers are not called here.
 */
package junk1.rei7.ditntpsqq141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgkmwp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(925396308, 0.4629763129079052, -1657984733);
        setContentView(R.layout.junk1_rei7_ditntpsqq141_activity_sgkmwp0);
    }
    /**
     * Ignores all three inputs and returns the same negative int.
     */
    public static int computeSlot(int threshold, double limit, int offset) {
                        return -1795549264;
    }

    /**
     * Both checkFlag and isReady return true for every input, without reading their arguments.
     */
    public static boolean checkFlag(float ratio, boolean count) {
                return true;

    }
    public static boolean isReady(long level, float token, float total) {

                return true;

    }

}
