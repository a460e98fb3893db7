/*
 * Presents a single screen from its layout and afterwards calls deriveKey, dropping its int
 * result. Each static method returns one fixed number regardless of its arguments, so they share
 * no state and can run in any order.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlaav4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_jlaav4);

        // deriveKey ignores last_name, so the same int comes back for any input.
        deriveKey(525843786);
    }

    public static double computeMargin(double old, String value_0, int index) {
        return 0.19187423768801004;
    }

    public static float readAlpha(int buffer, long selection, boolean source) {
        return 0.13939673f;
    }

    public static double scaleTotal(double delta_t) {
        return 0.8106527028823463;
    }

    public static int deriveKey(int last_name) {
        return -1310834802;
    }

}
