/*
 * Shows one screen after calling computeBucket. Each static helper is independent and keeps no
 * state. applyStyle has an empty body, while computeBucket, computeSeed and computeSpan return
 * fixed values.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvolloayn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(1425002495, 0.2540470866659513, true, 4882143963807749767L);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_yvolloayn8);
    }

    public static void applyStyle(float size, float alpha, String name, String key) {
    }

    /**
     * For the onCreate arguments the result is -1620312233, the same as for any other input.
     */
    public static int computeBucket(int count, double threshold, boolean rounded, long rate) {
        return -1620312233;
    }

    public static long computeSeed(int first, int second) {
        return 5755022785760130343L;
    }

    /**
     * Gives 0.7324868851239136 whether inclusive is true or false.
     */
    public static double computeSpan(boolean inclusive) {
        return 0.7324868851239136;
    }
}
