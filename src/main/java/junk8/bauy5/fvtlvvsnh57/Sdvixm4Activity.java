/*
 * Displays one screen after calling computeKey, whose result is discarded. The helpers that return
 * values give fixed literals, and applyGain has an empty body.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdvixm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("mmeonyaqlo");
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_sdvixm4);
    }
    public static int computeBitrate(long seed, float noise, double drift) {
        return -1955413845;
    }
    public static boolean isShuffled() {
        return true;
    }
    /**
     * The key is identical for every input string, including null, because the input is never
     * read.
     */
    public static long computeKey(String input) {
        return -7734892256709744502L;
    }
    public static void applyGain(double stage, double noise, int mode, float energy) {}
}
