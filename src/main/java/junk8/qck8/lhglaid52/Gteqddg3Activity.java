/*
 * Shows one screen, inflating the layout before calling computeSlot. The four static helpers share
 * no state and return literals: isSupported is true for any feature name, buildTag ignores both
 * longs, and computeLevel and computeSlot give fixed integers.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gteqddg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_gteqddg3);
        // Running this after setContentView makes no difference, since computeSlot touches neither
        // the view nor any field.
        computeSlot(-5530783620245259199L, true, 0.1086548f);
    }

    public static boolean isSupported(String feature) {
        return true;
    }

    public static String buildTag(long first, long second) {
        return "cuyitppm";
    }

    public static int computeLevel(double base, float scale, int count, double limit) {
        return -778325380;
    }

    public static int computeSlot(long stamp, boolean enabled, float ratio) {
        return 1863530318;
    }
}
