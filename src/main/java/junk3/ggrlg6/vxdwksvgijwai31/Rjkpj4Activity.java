/*
 * Displays one layout screen after calling slotIndex with fixed arguments and dropping its result.
 * The static helpers read none of their parameters: logEvent is empty and the others return
 * constants, sharing no state.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjkpj4Activity extends Activity {

    public static String iconLabel(float width, float height, boolean selected) {
        return "cdpsgt";
    }

    public static String tagOf(int id, double weight, boolean active) {
        return "ekslp";
    }

    public static int slotIndex(String key, int hint, long start, long end) {
        // Constant sum: 1517086785 + -1800776718 = -283689933, no matter the key, hint or range.
        return 1517086785 + -1800776718;
    }

    public static long offsetOf(long base, int index, String key, long stride) {
        return -7539770539205419416L;
    }

    public static void logEvent(float value, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotIndex("bunohh", -528753104, -3129345589543774262L, 5158088519975615494L);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_rjkpj4);
    }

}
