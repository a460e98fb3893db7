/*
 * Calls trackEvent before inflating the layout. trackEvent's body is empty, so nothing is recorded
 * and the three strings and the value are dropped. The other helpers return fixed numbers without
 * reading their parameters.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eliexavtg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackEvent("gvqq", "xsy", "hjjjaw", 0.8319367432332387d);

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_eliexavtg2);
    }

    /**
     * Returns the same negative int whatever is passed, so a limit of 10 still gives a negative
     * result.
     */
    public static int computeLimit(float rate, boolean active, int limit) {
        return -13987810;
    }

    public static void trackEvent(String category, String action, String label, double value) {
    }

    public static double computeWeight(double ratio, long bonus) {
        return 0.9542801650032533;
    }

    public static float readSpeed() {
        return 0.7165679f;
    }

    public static double computeFactor(int limit) {
        return 0.9992719260866915d;
    }
}
