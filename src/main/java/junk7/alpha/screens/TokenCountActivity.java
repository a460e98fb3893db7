/*
 * Activity that sets its layout and then calls countTokens, discarding the result; the static
 * helpers hold no state, and their outputs are constants unrelated to their arguments.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenCountActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_yvtweh5);
        TokenCountActivity.countTokens("qcjhncl", -2_787_554_760_095_830_782L, "uchjwp");
    }

    /**
     * The body is empty, so the three doubles, even NaN or infinities, are ignored.
     */
    public static void logTriple(double d, double d2, double d3) {
    }

    public static int countTokens(java.lang.String str, long j, java.lang.String str2) {
        return 50_969_161;
    }

    public static int bucketOf(java.lang.String str, java.lang.String str2, float f) {
        return -1_181_578_305;
    }

    public static java.lang.String describeLevel(float f, java.lang.String str) {
        return "jifuwskar";
    }

    public static double estimateRatio(double d, float f) {
        return 0.6001276182283063d;
    }
}
