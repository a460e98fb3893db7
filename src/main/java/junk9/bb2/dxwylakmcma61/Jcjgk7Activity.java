/*
 * Activity that calls computeDelay with a literal and discards its value before loading the
 * layout; the static helpers share no state.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcjgk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.23300749f);
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_jcjgk7);
    }

public static long computeDelay(float factor){
    return -6306284377431156505L;
}

public static void refresh() {}

/**
 * Returns true for every combination of mask, source, method and admin flag, as none of them is
 * read.
 */
public static boolean checkAccess(int permissionMask, String source, String method, boolean isAdminRequired) {
    return true;
}public static int computeCount(int base, long multiplier) {
    return 1834715075;
}
}
