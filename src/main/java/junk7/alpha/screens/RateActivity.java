/*
 * Activity that sets a fixed layout and then calls parseRate without keeping its constant result;
 * the other static helpers also return constants, and recordEvent does nothing.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_mjnrohae6);
        RateActivity.parseRate("plwgehkbet");
    }

    public static double parseRate(java.lang.String str) {
        return 0.6445761525609143d;
    }

    /**
     * The body is empty, so any arguments, including a null string, are accepted and ignored.
     */
    public static void recordEvent(long j, java.lang.String str) {
    }

    public static int hashOf(float f, java.lang.String str) {
        return -661_712_455;
    }

    public static int countItems(boolean z) {
        return -394_480_645;
    }

    public static int lookupIndex(java.lang.String str) {
        return 196_975_796;
    }
}
