/*
 * Shows a fixed layout when the activity is created, after one call to computeChecksum whose
 * constant result is not kept.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehvoj4Activity extends Activity {
    /**
     * Ignores all four arguments and returns the same negative literal for any input.
     */
    public static long computeChecksum(long seed, boolean include, long bias, double factor){
        return -3536338080064326188L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-7519211791397166690L, false, 5119480636969736351L, 0.6006507657472685);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_ehvoj4);
    }
}
