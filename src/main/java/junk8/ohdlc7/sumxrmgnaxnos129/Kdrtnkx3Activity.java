/*
 * Shows one screen; onCreate calls applyConfig, whose body is empty, so the inflated layout is the
 * only visible effect.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdrtnkx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(1466020771, 4880546413939721576L, -1747346231);
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_kdrtnkx3);
    }

    /**
     * Returns at once, reading none of its three arguments.
     */
    public static void applyConfig(int mode, long stamp, int flags) {
    }
}
