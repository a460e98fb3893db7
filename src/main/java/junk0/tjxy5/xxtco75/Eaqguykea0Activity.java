/*
 * Inflates a fixed layout when the activity starts. Its static helpers hold no state, and each
 * returns the same constant on every call, whatever arguments it gets.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaqguykea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, because Android throws if an activity's onCreate
        // does not call it.
        super.onCreate(savedInstanceState);

        long temp = getFactor(0.8109208f, 0.047022223f);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_eaqguykea0);
    }

    public static java.lang.String getLabel() {
        return "fajiio";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long getFactor(float param, float text) {
        return -92403480379045136L;
    }

    public static double getManager() {
        return 0.8702386716472551;
    }

    public static double getMode() {
        return 0.8152335612899645;
    }
}
