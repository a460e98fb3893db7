/*
 * Shows one screen inflated from its layout after calling resetCounter, whose empty body leaves no
 * state changed.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfrti0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_pfrti0);

    }

    public static void resetCounter() {
    }

}
