/*
 * Shows its layout on creation after one call to isInRange, whose result is not used.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxisl2Activity extends Activity {
    /**
     * No comparison is made, so true comes back even when value is below min or the pair is
     * reversed.
     */
    public static boolean isInRange(int value, int min){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(584369286, -1798520785);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_rxisl2);
    }
}
