/*
 * An Android screen that calls hashKey with fixed arguments before setting its layout, discarding
 * the result.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbfti7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("yekynn", 0.5338274833501384, 4106396984700055855L, "auckseea");
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_hbfti7);
    }
    /**
     * No hashing is done: the same int comes back for any strings, null included, and for any
     * numbers.
     */
    public static int hashKey(String level, double flag, long offset, String seed) {
                        return -749263977;
    }

}
