/*
 * Activity that calls isInRange before inflating its layout; isInRange returns true and isOutside
 * returns false for every argument, so neither compares the values it receives.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RangeActivity.isInRange(0.4755343841777563d, 0.35617774594209095d, 0.3969674F, 0.044355934875238257d);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_rrohgxwi3);
    }

    public static boolean isOutside(double d) {
        return false;
    }

    public static boolean isInRange(double d, double d2, float f, double d3) {
        return true;
    }
}
