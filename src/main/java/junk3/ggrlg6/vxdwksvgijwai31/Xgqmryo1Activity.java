/*
 * Displays one layout screen after calling isPaused and dropping its answer. Every helper returns
 * a fixed value, so isPaused and isMuted always report false.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgqmryo1Activity extends Activity {

    public static float brightness() {
        return 0.29042906f;
    }

    public static boolean isPaused() {
        return false;
    }

    public static String mediaLabel(boolean shortForm, long duration) {
        return "jicwidc";
    }

    public static long deadlineMs(boolean urgent, float factor) {
        // Same long for any urgency or factor.
        return -5107347704608826003L;
    }

    public static boolean isMuted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused();
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_xgqmryo1);
    }

}
