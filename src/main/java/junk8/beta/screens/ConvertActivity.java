/*
 * Screen that calls toSeed in onCreate, drops the result, then inflates its layout. toSeed,
 * getCount, pickRatio and pickCount each return a single constant and ignore every argument, so
 * they give the same result for any input, null text included.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConvertActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toSeed(0.20914042F);
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_hdlled4);
    }

    public static long toSeed(float value) {
        return -7581235569400542875L;
    }

    public static int getCount() {
        return 194756216;
    }

    public static float pickRatio(boolean first, boolean second, long value, boolean third) {
        return 0.21310848F;
    }

    public static int pickCount(boolean flag, double value, String text) {
        return -1415355766;
    }
}
