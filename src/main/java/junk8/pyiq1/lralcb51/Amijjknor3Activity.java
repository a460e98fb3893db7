/*
 * Shows one screen after calling buildTitle, whose string is not kept. The three static helpers
 * return fixed values without reading their parameters, so null strings are accepted.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amijjknor3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.2974626854890502, 0.03221029f, "lhilrwom");
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_amijjknor3);
    }

    public static String buildTitle(double offset, float scale, String name) {
        return "okwvv";
    }

    public static boolean isEnabled(int level) {
        return true;
    }

    /**
     * Returns false even when granted is true.
     */
    public static boolean checkAccess(boolean granted, String name, float hash, long stamp) {
        return false;
    }
}
