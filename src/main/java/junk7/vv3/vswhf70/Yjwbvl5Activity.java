/*
 * Calls applyChange and then inflates its layout on creation; two helpers have empty bodies and
 * the third returns a constant.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjwbvl5Activity extends Activity {
    /**
     * Nothing is patched; key, base, delta and scale are all ignored.
     */
    public static void applyPatch(String key, long base, long delta, float scale){
    }

    /**
     * Does nothing for either flag value, so the call in onCreate has no effect.
     */
    public static void applyChange(boolean flag){
    }

    public static double estimateCost(float ratio, long base, String label){
        return 0.8036804773024693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyChange(false);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_yjwbvl5);
    }
}
