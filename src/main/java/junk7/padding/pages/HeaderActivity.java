/*
 * Activity that only sets its layout in onCreate; its header, footer, load and key helpers are
 * static, not called here, and each returns a constant.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_vviqxlhwx1);
    }

    /**
     * None of the four parameters is read; the string is the same on every call.
     */
    public static String buildHeader(boolean enabled, double total, long code, float amount) {
        return "qwdexgv";
    }

    public static String buildFooter(boolean text, long format, long index, long level) {
        return "pycwii";
    }

    public static double computeLoad(long score) {
        return 0.6989176763389552;
    }

    public static long computeKey(boolean total, String status, boolean name) {
        return 956138801920826775L;
    }
}
