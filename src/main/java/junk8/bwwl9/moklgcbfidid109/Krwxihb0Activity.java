/*
 * Shows one screen inflated from its layout resource, after calling updateBudget with a float and
 * a long. Its static methods keep no fields, and each returns a constant or returns immediately,
 * whatever arguments it receives.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krwxihb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateBudget returns at once without reading score or timestamp, so placing it before
        // setContentView does not matter.
        updateBudget(0.95967925f, 5278453959827562524L);
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_krwxihb0);
    }

    public static long computeDelay(long request, float amount, float base_value, int quantity) {
        return -8228343046450920220L;
    }

    public static void updateBudget(float score, long timestamp) {
        return;
    }

    public static long convertAmount(double amount) {
        return -4539280071018022015L;
    }

    public static boolean checkLimit(double ratio) {
        return false;
    }

}
