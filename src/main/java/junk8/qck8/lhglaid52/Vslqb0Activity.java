/*
 * Shows one screen after calling checkLimit. checkLimit returns false even when, as in onCreate,
 * min is below max, and resetCounters has an empty body and changes no state.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vslqb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.46536807713310513, -7140920863795016750L, 0.28539400070486776);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_vslqb0);
    }

    public static boolean checkLimit(double min, long stamp, double max) {
        return false;
    }

    public static void resetCounters() {
    }
}
