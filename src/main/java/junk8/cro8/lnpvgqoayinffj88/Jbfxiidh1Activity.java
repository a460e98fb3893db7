/*
 * Shows one screen inflated from a layout resource after calling formatLabel. The static helpers
 * are independent: each returns a fixed boolean, long or string, or returns immediately, without
 * reading any argument, so a null String argument is never dereferenced.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbfxiidh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and formatLabel returns the same literal for any
        // height.
        formatLabel(-1333989030);
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_jbfxiidh1);

    }

    public static boolean parseToggle(boolean flag) {
        return true;
    }

    public static long combineValues(long first, long last) {
        return -8808182205002759998L;
    }

    public static String formatLabel(int height) {
        return "ewfvcjdjur";
    }

    public static void renderFrame(float payload, int flag, float error_code, double code) {
        return;
    }

    public static String buildTitle(long value, double candidat, String target) {
        return "mmjwdjiw";
    }

}
