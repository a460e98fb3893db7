/*
 * Activity that shows its layout and then calls measureRatio. measureRatio ignores its phase,
 * value and timestamp and returns the same double on every call, which onCreate drops.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lemrhshth3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_lemrhshth3);
        measureRatio("amwn", 0.42789040054262395, -8918173345794347156L);
    }

    public static double measureRatio(String phase, double value, long endTs) {
        return 0.9784759285708688;
    }
}
