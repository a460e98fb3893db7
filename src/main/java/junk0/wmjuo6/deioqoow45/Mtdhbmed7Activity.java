/*
 * Activity that calls estimateWeight before setting its layout. estimateWeight returns a constant
 * float whatever weight, ratio, stamp or tag is passed, and the caller does not keep it.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtdhbmed7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(0.36984897F, 0.7908729672186704, 4470676885337692679L, "yawyo");
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_mtdhbmed7);
    }

    public static float estimateWeight(float weight, double ratio, long stamp, String tag) {
        return 0.8933236F;
    }
}
