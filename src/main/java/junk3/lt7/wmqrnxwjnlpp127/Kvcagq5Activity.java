/*
 * An Android screen whose onCreate calls isBeta before setting its layout; its helpers return
 * constants or do nothing, ignoring every argument.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvcagq5Activity extends Activity {
    public static double aboutScore(float entries, float span) {
        return 0.8791976157532789;
    }

    /**
     * Returns false for every slope and threshold, including NaN or infinite values.
     */
    public static boolean isBeta(double slope, float threshold) {
        return false;
    }

    public static int aboutVersion(float contrast, long authorId, long sumVal, int speed) {
        return 744630701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kvcagq5Activity.this.isBeta(0.8819340085990413, 0.4385004f);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_kvcagq5);
    }

    /**
     * Empty body, so it has no effect.
     */
    public static void logAbout(boolean search, String time, float lng, boolean threadId) {
        
    }
}
