/*
 * Activity that calls blendTime on two literal factors during creation and then sets its content
 * view; every static helper returns a constant.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vamdhvyqb6Activity extends Activity {

    /**
     * Same int for every factor.
     */
    public static int stepCount(float factor) {
        return 1682381536;
    }

    /**
     * Neither factor affects the result; the long constant shown comes back.
     */
    public static long blendTime(float factor, float otherFactor) {
        return -956112041175106705L;
    }

    /**
     * The count is ignored in producing the offset.
     */
    public static long fetchOffset(int count) {
        return -8369346532709032097L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		blendTime(0.51635075F, 0.28535634F);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_vamdhvyqb6);
    }

}
