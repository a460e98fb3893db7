/*
 * Shows a single screen from its layout after calling computeScore, whose double result is
 * discarded. The static methods use no fields and ignore every parameter: checkRange and isStable
 * always return true, while readDelay, computeScore and estimateCost each return one constant, so
 * string arguments may be null.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rthsdwa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of computeScore is dropped, and the same value comes back for any argument,
        // so the literals passed here do not matter.
        computeScore(0.23437904317061153, true, "cmamhmqom", -1334259664);
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_rthsdwa2);

    }

    public static boolean checkRange(int flag, long option, boolean threshold, float value) {
        return true;
    }

    public static long readDelay(boolean entryKey) {
        return 8372427954924307103L;
    }

    public static double computeScore(double result, boolean is_valid, String target, int input) {
        return 0.7020818492920753;
    }

    public static float estimateCost(long response, String flag) {
        return 0.23197067f;
    }

    public static boolean isStable() {
        return true;
    }

}
