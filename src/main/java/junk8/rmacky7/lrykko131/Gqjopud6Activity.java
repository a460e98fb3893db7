/*
 * Sets its layout in onCreate and exposes two static helpers that onCreate does not call; both
 * return fixed results.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqjopud6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_gqjopud6);
    }

    /**
     * Returns false for every input.
     */
    public static boolean isValid(double first, double second, long timestamp, String label) {
        return false;
    };

    public static int getCode() {
        return -1846158748;
    };
}
