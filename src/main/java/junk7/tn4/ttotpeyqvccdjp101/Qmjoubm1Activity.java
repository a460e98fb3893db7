/*
 * Only inflates its layout in onCreate; isEnabled is not called from here.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmjoubm1Activity extends Activity {
    /**
     * No flag or setting is read, so this never returns true.
     */
    public static boolean isEnabled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_qmjoubm1);
    }
}
