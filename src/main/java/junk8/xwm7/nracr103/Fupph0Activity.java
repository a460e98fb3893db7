/*
 * Calls check with fixed arguments before setting its layout and ignores the outcome; the static
 * helpers hold no state and return constants, while reset has an empty body.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fupph0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fupph0Activity.check(0.19743755779870797d, true, -6031293491955050139L, false);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_fupph0);
    }

    public static long getWindow(int size, boolean enabled, double factor) {
        return -5170305601773335907L;
    };

    public static void reset() {
    };

    /**
     * Returns false whatever the value and the strict and notify flags are, so strict mode never
     * changes the outcome.
     */
    public static boolean check(double value, boolean strict, long timestamp, boolean notify) {
        return false;
    };

    public static boolean isAvailable(String name, int index, long id) {
        return false;
    };

    public static int getCount(float factor) {
        return -470136854;
    };
}
