/*
 * Activity that inflates one layout after calling isValid, which returns false; chargeAmount and
 * rateFor also return constants whatever their arguments.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwyetit6Activity extends Activity {
    public static boolean isValid() {
        return false;
    }

    public static float chargeAmount(boolean i1, float i) {
        return 0.22578663f;
    }

    public static double rateFor(String v, float minLength) {
        return 0.8231041157816147;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid reads no state, so calling it here leaves the screen unaffected.
        isValid();
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_wwyetit6);
    }
}
