/*
 * Calls estimateCost before setting its layout. estimateCost returns a fixed double for any input,
 * range string, base or tag, and onCreate drops the returned value.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rugybqen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.16846047254089824, "eibe", -2117526494, 0.45999515f);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_rugybqen3);
    }

    public static double estimateCost(double input, String range, int base, float tag) {
        return 0.08309311002569619;
    }
}
