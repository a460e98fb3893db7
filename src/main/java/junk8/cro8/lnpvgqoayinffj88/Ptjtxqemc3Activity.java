/*
 * Inflates one layout for its screen after calling updateState. The static methods keep no state:
 * readGain returns a constant float, while updateState and emitSignal return immediately, so
 * emitSignal also accepts a null label.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptjtxqemc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateState ignores all three arguments and returns at once, leaving nothing set before
        // the layout is inflated.
        updateState(false, -308492594, true);
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_ptjtxqemc3);

    }

    public static float readGain(long contents) {
        return 0.721626f;
    }

    public static void updateState(boolean status, int index, boolean candidat) {
        return;
    }

    public static void emitSignal(float score, double value, String label, boolean is_enabled) {
        return;
    }

}
