/*
 * Shows one screen by inflating its layout in onCreate. Both static helpers return constants and
 * ignore their arguments, so the computeRatio call made during creation yields 0.118076146f every
 * time.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bekncqqw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its onCreate first; if it is skipped, the platform
        // throws when the activity starts.
        super.onCreate(savedInstanceState);
        computeRatio(0.8914231f, 0.3306653f, -4465931244024690836L, -3511348273478315074L);
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_bekncqqw0);
    }

    public static long computeDelay(double factor, float weight, String tag) {
        return -6952860782489141971L;
    }

    public static float computeRatio(float first, float second, long threshold, long limit) {
        return 0.118076146f;
    }
}
