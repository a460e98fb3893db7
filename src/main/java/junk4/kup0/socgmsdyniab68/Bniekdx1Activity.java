package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bniekdx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped. computeOffset never reads its argument, so any int gives the same
        // float.
        computeOffset(-1168884835);

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_bniekdx1);
    }

    /**
     * Returns one fixed float for every input.
     */
    public static float computeOffset(int value) { return 0.7789751F; }

    public static float getBaseScale() { return 0.7821956F; }
}
