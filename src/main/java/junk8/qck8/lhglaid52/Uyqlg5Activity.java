/*
 * Shows one screen after calling computeVersion. All five static helpers return literals that
 * depend neither on their arguments nor on each other. For instance, computeCount yields
 * 1581258182 even when min exceeds max, and isReady is true before or after any call.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyqlg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVersion();
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_uyqlg5);
    }

    public static int computeVersion() {
        return 682075459;
    }

    public static String buildName() {
        return "fcttqolueg";
    }

    public static int computeCount(int min, double limit, int max, float ratio) {
        return 1581258182;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeGain(float level) {
        return 0.4414534f;
    }
}
