/*
 * Sets the layout first, then reads a fixed offset. Because getOffset has no side effects, the
 * order of these two steps does not change the outcome.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueyofwmmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_ueyofwmmh0);

        double temp = getOffset();
    }

    public static double getOffset() {
        return 0.6006619350369881;
    }
}
