/*
 * Displays one layout screen after calling flushPending with a fixed timeout. The void helpers
 * have empty bodies and the others return constants, so no call alters state.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtcewawm3Activity extends Activity {

    public static String labelFor(double x, double y, float scale, boolean visible) {
        return "kyriptoh";
    }

    public static double probeDelay(boolean retry) {
        return 0.2629622185232099d;
    }

    public static void prepareBuffer() {
    }

    public static void trimQueue(int size) {
    }

    /**
     * Empty body: the timeout is never read and nothing is flushed.
     */
    public static void flushPending(long timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushPending(-8961839158844827511L);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_jtcewawm3);
    }

}
