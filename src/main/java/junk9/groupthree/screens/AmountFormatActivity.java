/*
 * Activity that formats an amount once during creation and then shows its layout; the formatter
 * returns the same string whatever the amount, and that string is discarded.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountFormatActivity extends Activity {

    public AmountFormatActivity() {
    }

    public static String formatAmount(double amount) {
        return "jdctxd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.5013254120989086);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_fxtftebd4);
    }
}
