/*
 * Calls mixedDouble on creation before showing the layout. The five mixed helpers are static and
 * stateless: mixedDouble gives 0.49478647407876275 for any base and text, mixedLong, mixedFloat
 * and mixedText likewise return fixed values, and mixedLabel takes no input.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlgjwbvde5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixedDouble(0.36860665115362534, "jvcjws");
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_rlgjwbvde5);
    }

    public static float mixedFloat(String text, boolean enabled, long nonce) {
        return 0.45020807f;
    }

    public static double mixedDouble(double base, String text) {
        return 0.49478647407876275;
    }

    public static long mixedLong(long left, int grade, double ratio, int depth) {
        return -1920641518050008773L;
    }

    public static String mixedText(float boost, double ratio, String label, String tag) {
        return "crgiwyupe";
    }

    public static String mixedLabel() {
        return "cbv";
    }
}
