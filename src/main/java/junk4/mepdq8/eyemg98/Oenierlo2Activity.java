/*
 * Activity that calls updateTotal with literal values before inflating its layout. updateTotal and
 * notifyCheckout have empty bodies, and the three boolean checks each return false for every
 * input, so none of these calls changes state or the screen.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oenierlo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateTotal(0.45727956F, -1378165230896573289L, 0.758886F, false);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_oenierlo2);
    }

    public static boolean isAllowed(java.lang.String text, boolean flag) { return false; }

    /**
     * Returns false for any combination of the three strings and value, nulls included.
     */
    public static boolean validateCoupon(java.lang.String first, java.lang.String second, java.lang.String third, long value) { return false; }

    public static void updateTotal(float amount, long value, float factor, boolean flag) {}

    public static void notifyCheckout(float amount, boolean flag, double value, boolean enabled) {}

    /**
     * Returns false whatever flag, factor and value are, including zero and negative amounts.
     */
    public static boolean isEligible(boolean flag, float factor, double value) { return false; }
}
