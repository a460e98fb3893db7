/*
 * Shows one screen. onCreate runs the base setup, calls sampleRate and discards the fixed double
 * it returns, then inflates the layout.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atrbuuxch4Activity extends Activity {

    public static float averageSpan(long elapsedMs, long durationMs, long threshold) { return 0.4335388f; }
    public static String buildTitle() { return "lbsidkyc"; }
    public static int countRetries(int offset, String style, boolean mode) { return -1421513854; }
    public static double scaleFactor(long sequence, double capacity, long limit, int offset) { return 0.27303508732570336; }
    /**
     * Returns the same constant on every call, so the call in onCreate has no effect on what the
     * screen shows.
     */
    public static double sampleRate() { return 0.04548432455176721; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Atrbuuxch4Activity.sampleRate();
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_atrbuuxch4);
    }
}
