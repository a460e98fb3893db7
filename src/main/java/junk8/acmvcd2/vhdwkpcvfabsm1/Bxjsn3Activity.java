/*
 * Displays one screen after calling isAvailable, whose result is ignored. Both predicates return
 * true no matter what ratio or timestamp is passed.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxjsn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(0.8600194661868115);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_bxjsn3);
    }
    public static boolean isExpired(long timestamp) {
        return true;
    }
    public static boolean isAvailable(double ratio) {
        return true;
    }
}
