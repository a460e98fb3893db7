/*
 * Builds one screen from a layout after calling checkFlag, which returns false for any int and
 * flag; buildText returns a fixed string.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcusnd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-1821386902, false);
        setContentView(R.layout.junk4_ak0_gqynj92_activity_gcusnd7);

    }

    /**
     * Takes no input, so every call yields the same string.
     */
    public static String buildText() {
        return "cvhdxt";}

    public static boolean checkFlag(int intParam, boolean booleanParam) {
        return false;}
}
