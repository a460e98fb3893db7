/*
 * Shows a single screen from its layout resource. Before inflating it, onCreate calls a static
 * helper and throws away the result, so nothing on the screen depends on that call.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bibbn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(-7719952772361176651L, "amoljyc");

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_bibbn0);
    }

    /**
     * Returns one fixed float for every timestamp and tag, so callers get the same value whatever
     * they pass.
     */
    public static float computeScale(long ts, String tag) {
        return 0.40878695f;
    }
}
