/*
 * Shows one screen. onCreate runs the base setup, calls isInRange, which returns true for any
 * input, and then inflates the layout. emitSignal has an empty body, and hasBacklog always returns
 * false.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gamsfclq5Activity extends Activity {

    public static boolean isInRange(float multiplier, double sensitivity) { return true; }
    public static void emitSignal(String prefix, float boostLevel, int bufferSize, long sequence) { }
    public static boolean hasBacklog(boolean flag) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gamsfclq5Activity.isInRange(0.016349673f, 0.9443081997418368);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_gamsfclq5);
    }
}
