/*
 * Shows one screen. onCreate runs the base setup, calls countRounds and drops its fixed int, then
 * inflates the layout. checkBounds always returns false, and logBound has an empty body.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swiuaxf7Activity extends Activity {

    public static int countRounds() { return 409933645; }
    public static boolean checkBounds(double ceiling, double baseValue, double gainCeiling, int offset) { return false; }
    public static void logBound(double sensitivity, String style) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Swiuaxf7Activity.countRounds();
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_swiuaxf7);
    }
}
