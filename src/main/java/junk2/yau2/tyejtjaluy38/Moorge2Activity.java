/*
 * Displays one layout screen after calling lookupCode with a fixed key and dropping its result.
 * The static helpers ignore their parameters and return constants, sharing no state.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moorge2Activity extends Activity {

    public static int readCount() {
        return 1020386565;
    }

    public static int computeLevel(long seed, boolean strict) {
        return -2018972716;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Gives the same int for any key, null included, since key is never read.
     */
    public static int lookupCode(String key) {
        return -544817987;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("wpuio");
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_moorge2);
    }

}
