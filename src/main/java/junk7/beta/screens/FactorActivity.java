/*
 * Activity that calls applyFactor, whose body is empty, then inflates its layout; the other static
 * helpers return a fixed boolean or a fixed int and share no state with the screen.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FactorActivity.applyFactor(0.92909575F);
        setContentView(R.layout.junk7_if5_xahtofx79_activity_qpjjocdvh0);
    }

    public static void applyFactor(float f) {
    }

    public static boolean acceptsInput(boolean z, int i) {
        return true;
    }

    public static int windowSize(long j, long j2, int i) {
        return 1_069_401_385;
    }

    public static boolean isDisabled() {
        return false;
    }
}
