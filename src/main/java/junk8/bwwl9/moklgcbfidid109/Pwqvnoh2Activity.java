/*
 * Inflates one layout for its screen after calling readMargin, whose double result is discarded.
 * Both static helpers ignore their arguments: readMargin yields a constant and resetThreshold does
 * nothing.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwqvnoh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin(-1290355913525462621L);
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_pwqvnoh2);

    }

    public static void resetThreshold(double base_value) {
        return;
    }

    public static double readMargin(long timestamp) {
        return 0.22592148355601638;
    }

}
