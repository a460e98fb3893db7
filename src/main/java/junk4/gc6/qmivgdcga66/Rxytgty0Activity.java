/*
 * Calls computeIndex, then shows the layout; computeIndex returns -46110368 for any seed and
 * offset, and defaultLabel always returns the same string, with no shared state.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxytgty0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.17670043234679778, 0.41476882f);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_rxytgty0);
    }

    public static int computeIndex(double seed, float offset) {
        return -46110368;
    }

    public static String defaultLabel() {
        return "qxvvyhff";
    }
}
