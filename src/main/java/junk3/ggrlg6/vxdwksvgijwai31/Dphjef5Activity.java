/*
 * Displays one layout screen after calling sampleRate and discarding its result. Each helper
 * returns a fixed value and reads no parameter, so the returned name, size and rate never vary.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dphjef5Activity extends Activity {

    public static String nameFor(float size, boolean bold, double ratio, boolean italic) {
        return "lxipifbcv";
    }

    public static float sizeOf(boolean packed, long count, boolean aligned) {
        return 0.65798414f;
    }

    public static double sampleRate() {
        return 0.6391428140088333d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_dphjef5);
    }

}
