/*
 * An Android screen that calls isActive with fixed arguments and then sets its layout; the three
 * static predicates hold no state and ignore their inputs.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apaaao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false, 6052236167737156675L);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_apaaao3);
    }
    /**
     * Always false, as is matchToken, so a caller branching on either never takes the true path.
     */
    public static boolean isActive(boolean level, long index) {
                return false;

    }
    public static boolean matchToken(float seed, boolean index, String mode, long weight) {
                return false;

    }
    /**
     * Returns true for any weight, limit or flag.
     */
    public static boolean isValid(long weight, float limit, boolean threshold) {

                return true;

    }

}
