/*
 * Displays one layout screen and afterwards calls viewScale, discarding the float. Each helper
 * returns a constant with no computation.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nonxdx7Activity extends Activity {

    /**
     * Ignores fps, so zero or negative rates give the same result.
     */
    public static long frameBudget(float fps) {
        return 4761265031127055513L;
    }

    public static float viewScale() {
        return 0.16154903f;
    }

    public static double jitterLevel() {
        return 0.09513583069609666d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_nonxdx7);
        viewScale();
    }

}
