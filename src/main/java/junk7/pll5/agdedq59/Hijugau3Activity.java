/*
 * Activity whose onCreate does only the required super call and the layout inflation; each of its
 * five static helpers returns a fixed value.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hijugau3Activity extends Activity {

    /**
     * Same string for any stamp and flag.
     */
    public static String describeKind(long stamp, boolean flag) {
        return "bacaq";
    }

    /**
     * No averaging is done, and the constant float comes back for any amounts and stamp.
     */
    public static float averageSample(double amount, double otherAmount, long stamp) {
        return 0.094364285F;
    }

    public static String defaultName() {
        return "dte";
    }

    /**
     * Returns the fixed double shown, whatever the stamp and amount.
     */
    public static double sampleWeight(long stamp, double amount) {
        return 0.35798453462555524;
    }

    /**
     * Always false.
     */
    public static boolean isActive(long stamp) {
        return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_hijugau3);
    }

}
