/*
 * Presents a single screen from a layout resource, calling applyOffset first. Every static helper
 * either does nothing or returns a fixed literal, whatever its arguments, so they share no state.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hexft4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset has an empty body, so the argument is ignored and the call has no effect on
        // the layout inflated next.
        applyOffset(0.4151976510689124);
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_hexft4);

    }

    public static void applyOffset(double offset) {
    }

    public static int computeLevel(boolean flag, boolean is_valid, double ratio) {
        return -1550276955;
    }

    public static void logMessage(String message) {
        return;
    }

    public static long currentTicks() {
        return 7792308297679303250L;
    }

}
