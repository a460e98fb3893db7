/*
 * Calls isEnabled, which always returns false, then inflates the activity layout; no state is read
 * or written.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eddurl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_eddurl1);
    }

    public static boolean isEnabled() {
        return false;
    }
}
