/*
 * Activity that calls isActive, which returns false on every call, and then sets its layout.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxthph6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_bxthph6);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns a constant double without reading or parsing v.
     */
    public static double getDensity(String v) {
        return 0.11003128822175023;
    }
}
