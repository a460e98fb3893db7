/*
 * Sets its layout in onCreate, then calls countItems, which returns one fixed int no matter which
 * base, flag, total or seed it receives. The result is not stored.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtaaaxt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_gtaaaxt0);
        countItems(0.8378274048808872, false, -4241506715654601200L, 8714833065056618049L);
    }

    public static int countItems(double base, boolean flagA, long total, long seedA) {
        return 1300209387;
    }
}
