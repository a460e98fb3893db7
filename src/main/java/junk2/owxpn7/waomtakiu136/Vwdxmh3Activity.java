/*
 * Inflates its layout and then calls computeWidth, dropping the result. Every helper returns a
 * constant and reads none of its parameters.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwdxmh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_vwdxmh3);

        computeWidth(-6742441911419738721L);
    }

    public static float computeWidth(long width) {
        return 0.021806657f;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns the same int whatever the offset, visibility or capacity, even when offset is larger
     * than capacity.
     */
    public static int computeSlot(int offset, boolean visible, int capacity) {
        return 1807086166;
    }

    /**
     * Input is not held at or above minimum, and every combination of arguments gives the same
     * float.
     */
    public static float scaleFactor(float minimum, boolean enabled, float input) {
        return 0.3841961f;
    }
}
