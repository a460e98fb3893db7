/*
 * Inflates a layout in onCreate after calling adjustStamp and discarding its output; both helpers
 * return constants.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlbxodyyu5Activity extends Activity {
    /**
     * seed is not read, so the same negative long comes back for every seed.
     */
    public static long adjustStamp(long seed){
        return -1912604486186444072L;
    }

    /**
     * first and second are not combined; the fixed float is returned even for NaN inputs.
     */
    public static float blendValues(float first, float second){
        return 0.96342725F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustStamp(-8463110327395192920L);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_vlbxodyyu5);
    }
}
