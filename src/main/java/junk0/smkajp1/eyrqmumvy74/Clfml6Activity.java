/*
 * Inflates its layout first and then calls measureLoad. Since measureLoad returns one fixed double
 * for any flags, input or total, the call order has no visible effect.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clfml6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_clfml6);
        measureLoad(false, false, 0.9215779290390308, -6027649330623996066L);
    }

    public static double measureLoad(boolean flagA, boolean flagB, double input, long total) {
        return 0.4616847625736593;
    }
}
