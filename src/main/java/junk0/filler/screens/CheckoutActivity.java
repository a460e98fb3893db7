package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckoutActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The returned boolean is discarded, and canCheckout yields false for any input, so this
        // check has no effect on whether the layout loads.
        canCheckout(true, 0.07936369407499488, 3768053243115782924L);

        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_ujoywj2);
    }

    public static boolean canCheckout(boolean initial, double total, long threshold){
        return false;
    }

    /**
     * The same rate comes back whether couponCode is true or false.
     */
    public static double taxRate(boolean couponCode){
        return 0.18840929309996357;
    }

    public static void clearCart(){

    }

    public static void applyDiscount(String percent, double elapsed, int value, double count){

    }

    public static String summaryFor(String execution, String on, boolean success){
        return "mqvtpdxhrp";
    }
}
