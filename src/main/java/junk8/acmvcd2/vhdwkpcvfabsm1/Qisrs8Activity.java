/*
 * Displays one screen after calling buildBadge, which returns the same fixed string for any flag
 * and scale. That string is discarded.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qisrs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBadge(true,0.4699841F);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_qisrs8);
    }
    public static String buildBadge(boolean flag, float scale) {
        return "mfi";
    }
}
