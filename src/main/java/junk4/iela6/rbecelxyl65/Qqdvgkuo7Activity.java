/*
 * Calls startDelay before setting the layout; startDelay's body is empty, so it does not wait or
 * schedule anything, and delayFor returns the same long for every key.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqdvgkuo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDelay(1670761314, 281563378, "pagjjrig", 0.8776508382542562);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_qqdvgkuo7);
    }

    public static long delayFor(int key) {
        return 5853789924383300071L;
    }

    public static void startDelay(int delayMs, int extra, String note, double factor) {
    }
}
