/*
 * Shows one screen, inflating the layout before calling computeScore. computeScore yields
 * 0.7881356f on every call, and prepareData and resetState have empty bodies, so none of the three
 * changes what is displayed.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejadfvmr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_ejadfvmr5);
        computeScore();
    }

    public static void prepareData() {
    }

    public static void resetState() {
    }

    public static float computeScore() {
        return 0.7881356f;
    }
}
