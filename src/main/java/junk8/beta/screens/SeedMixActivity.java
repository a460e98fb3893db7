/*
 * Sets the layout first, then calls mixSeeds with two fixed longs and ignores what it returns.
 * mixSeeds, getOffset and getFactor each return one constant and read none of their parameters, so
 * their results never vary.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_cllvh1);
        mixSeeds(-4228836940006623892L, 5777671323955616572L);
    }

    public static double getOffset() {
        return 0.03558862800053031;
    }

    public static long mixSeeds(long first, long second) {
        return -3218105461673214151L;
    }

    public static double getFactor(int first, int second, long value) {
        return 0.7299506472601252;
    }
}
