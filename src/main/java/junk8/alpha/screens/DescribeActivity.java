/*
 * Screen whose onCreate calls describe and drops the string it returns before setting the content
 * view. The static helpers read no arguments and share no fields. Each returns a constant, except
 * logEvent, which does nothing.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DescribeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe("pyakeievd", 1466716946);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_qcmvmx6);
    }

    public static void logEvent(float value, long time, boolean flag, String message) {
    }

    public static String describe(String text, int count) {
        return "idg";
    }

    public static String formatTag(float value, long id) {
        return "eboo";
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int getCode() {
        return 1897906526;
    }
}
