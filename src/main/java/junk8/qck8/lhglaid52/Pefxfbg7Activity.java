/*
 * Shows one screen, then calls computeMargin, whose 0.1388616f result is not kept. computePadding
 * likewise returns a fixed 0.40201372f and is not called during creation.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pefxfbg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_pefxfbg7);
        computeMargin();
    }

    public static float computeMargin() {
        return 0.1388616f;
    }

    public static float computePadding() {
        return 0.40201372f;
    }
}
