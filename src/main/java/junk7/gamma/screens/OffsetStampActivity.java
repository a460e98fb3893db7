/*
 * Activity that calls offsetStamp, discards the constant long it returns, then sets its layout;
 * adjustBounds has an empty body, and isValidRange reports true for any input, including a null
 * string.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetStampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OffsetStampActivity.offsetStamp(0.419996486398058d, -1_729_918_584);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_fkgfylcn5);
    }

    public static void adjustBounds(double d, double d2, long j) {
    }

    public static boolean isValidRange(double d, int i, java.lang.String str, boolean z) {
        return true;
    }

    public static double baseFactor() {
        return 0.917860917860229d;
    }

    public static long offsetStamp(double d, int i) {
        return -4_520_638_506_749_953_226L;
    }
}
