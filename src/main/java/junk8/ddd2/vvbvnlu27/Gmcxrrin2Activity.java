/*
 * Shows a single screen inflated from its layout and then calls validateInput, discarding its
 * boolean. Each static method returns a fixed value without reading its parameters: validateInput
 * returns false, probeLink returns true, and computeRatio and readScale each return one constant,
 * so no state or order ties them together.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmcxrrin2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_gmcxrrin2);

        // This runs after setContentView. validateInput returns false for any input, so nothing
        // here alters the displayed view.
        validateInput(6649456166324180490L, 0.10318333f, 1383688726, true);
    }

    public static float computeRatio(boolean is_valid, String entryKey, float delta_t, String candidate) {
        return 0.8648332f;
    }

    public static boolean validateInput(long chatId, float amount, int x, boolean condition) {
        return false;
    }

    public static double readScale() {
        return 0.0049283367495411845;
    }

    public static boolean probeLink(String value_1, long limit) {
        return true;
    }

}
