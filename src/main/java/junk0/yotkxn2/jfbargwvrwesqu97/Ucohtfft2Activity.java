/*
 * Activity that calls getMultiplier before setting its layout. getMultiplier returns the same
 * float for every seed, and onCreate does not keep it.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucohtfft2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(88308774);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_ucohtfft2);
    }

    public static float getMultiplier(int seed) {
        return 0.6651843F;
    }
}
