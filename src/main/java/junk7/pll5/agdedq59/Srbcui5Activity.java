/*
 * Activity that calls scaleByFlag with literal arguments before inflating its layout.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srbcui5Activity extends Activity {

    /**
     * Count and flag are ignored, so true and false yield the same double.
     */
    public static double scaleByFlag(int count, boolean flag) {
        return 0.3559530834812682;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleByFlag(1224775298, true);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_srbcui5);
    }

}
