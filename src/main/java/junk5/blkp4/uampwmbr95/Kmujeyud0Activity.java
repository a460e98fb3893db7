/*
 * Shows one screen. onCreate performs the base setup, calls buildKey with literal strings and a
 * double, discards the float it returns, and then inflates the layout. Every static helper returns
 * a fixed constant whatever it is passed.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmujeyud0Activity extends Activity {

    public static int findIndex(long elapsedMs, String separator, int bufferSize) { return -758961913; }
    public static float buildKey(String channel, String tag, String label, double baseValue) { return 0.17582399f; }
    public static int pickColor(int threshold) { return 171214516; }
    public static boolean isReady() { return true; }
    public static int mixLevel(int threshold, String label, int thresholdValue, double outputGain) { return -2026888294; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call comes first because the framework throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        Kmujeyud0Activity.buildKey("fsoq", "atttgtuym", "npvv", 0.48587886572900807);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_kmujeyud0);
    }
}
