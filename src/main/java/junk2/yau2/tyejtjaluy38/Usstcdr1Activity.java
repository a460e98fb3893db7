/*
 * Displays one layout screen after a call to buildRecord whose result is thrown away. The helpers
 * ignore their arguments and return fixed strings or longs, keeping no state between calls.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usstcdr1Activity extends Activity {

    public static String makeTag(int id, float weight) {
        return "qqygvhbv";
    }

    /**
     * Yields the same label for any key, case flag or value.
     */
    public static String labelOf(String key, boolean upper, double value) {
        return "fmtj";
    }

    public static long buildRecord(double value, String key, String label) {
        return -7007516873972846895L;
    }

    public static long readLimit(boolean strict, double ratio, int base) {
        return 6554682484611286712L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRecord(0.33645344277009903d, "yikqxck", "eyl");
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_usstcdr1);
    }

}
