/*
 * Activity that asks whether to retry once during onCreate and then shows its layout; each helper
 * returns a fixed answer that ignores its arguments.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryCheckActivity extends Activity {

    public RetryCheckActivity() {
    }

    /**
     * Answers false for any backoff or reason, even when forced is true.
     */
    public static boolean shouldRetry(float backoff, String reason, boolean forced) {
        return false;
    }

    public static boolean isValid(String value) {
        return true;
    }

    public static double calculateDiscount(String code, double price, String currency, boolean member) {
        return 0.8075936766647375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.836711f, "utkvjgw", false);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_pslxfvgy2);
    }
}
