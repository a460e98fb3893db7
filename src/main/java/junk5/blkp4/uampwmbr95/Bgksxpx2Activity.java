/*
 * Shows a single screen. onCreate runs the platform setup, calls configureDelay and discards the
 * int it returns, then inflates the screen's layout. Each static helper ignores its arguments and
 * returns a fixed value.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgksxpx2Activity extends Activity {

    public static float computeScale(float inputValue, double scaleHint, int bufferSize, long seed) { return 0.701434f; }
    public static float formatLabel(String label, double multiplier, double threshold, boolean flag) { return 0.21729201f; }
    public static int configureDelay(double threshold, boolean flag) { return 1677750060; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bgksxpx2Activity.configureDelay(0.5304596817537206, true);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_bgksxpx2);
    }
}
