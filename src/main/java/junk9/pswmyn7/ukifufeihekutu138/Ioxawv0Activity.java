/*
 * Runs an empty static routine and then inflates a fixed layout when the activity is created. The
 * other three helpers return constants and are not called from onCreate.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioxawv0Activity extends Activity {
    public static long readCounter(float factor) {
        return 8635250542154203903L;
    }

    public static int countItems(float factor, int number) {
        return 1711262625;
    }

    /**
     * The body is empty, so the call from onCreate leaves no state behind and any arguments are
     * accepted.
     */
    public static void applyConfig(int number, boolean flag, boolean otherFlag, int otherNumber) {

    }

    /**
     * Returns one int for every id, including zero and negative ids.
     */
    public static int lookupCode(long id) {
        return 28995656;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(-1897348400, true, true, 1259803908);

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_ioxawv0);

    }
}
