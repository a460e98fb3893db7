/*
 * Activity that inflates its layout, then calls computeRatio. Its three static helpers return
 * constants independent of their arguments, and the class keeps no fields.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_bsalymxpf2);
        // None of the literal arguments are read by computeRatio, so different values would give
        // the same result.
        computeRatio(4123725471135553710L, 0.267390213486022, -868888071, 0.062949f);
    }

    // ============ random junk methods ============ 
    public static float scaleFactor(int label) {return 0.6049117f;}
    /**
     * Returns one fixed double for every combination of inputs.
     */
    public static double computeRatio(long color,double height,int length,float value) {return 0.850731797273875;}
    public static int baseCode() {return 260818443;}

}
