/*
 * Activity that calls computeTax with literal arguments, ignores the result and then inflates its
 * layout. Both static helpers return a fixed long.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yccqkpy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTax(0.054549620506392005, 2844753573939631489L, 327747044316285921L);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_yccqkpy3);
    }

    /**
     * rate, amount and base are not read, so the result is the same constant even for a zero rate
     * or a zero base.
     */
    public static long computeTax(double rate, long amount, long base) { return -2322585356575796072L; }

    public static long computeItemTotal(int count, long price, double rate, int index) { return -7082964128701093940L; }
}
