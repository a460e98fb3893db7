/*
 * Activity that calls applyDelta with a fixed id, delta and count, then sets its layout.
 * applyDelta's body is empty, so the call has no effect.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqnsgk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-4501329601322786571L, 0.0025319980492480854, -862540106);
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_iqnsgk2);
    }

    public static void applyDelta(long id, double delta, int count) {
    }
}
