/*
 * Displays its layout when created, after a call to isThresholdReached whose answer is ignored.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcjbq3Activity extends Activity {
    /**
     * Returns false for every input, NaN and infinities included, since val is never compared.
     */
    public static boolean isThresholdReached(float val){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdReached(0.30736083F);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_lcjbq3);
    }
}
