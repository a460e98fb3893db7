/*
 * Calls ratioValue with float, double and float arguments, then sets the layout. ratioValue
 * returns 0.8622650710242504 for every input, ratioStamp returns a fixed long, and isUnset always
 * returns false; none of them reads or writes fields.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waregqg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioValue(0.716405f, 0.8371683443062395, 0.11294913f);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_waregqg6);
    }

    public static boolean isUnset() {
        return false;
    }

    public static long ratioStamp(int seed, float factor, boolean flag, float bias) {
        return 8725050211836428979L;
    }

    public static double ratioValue(float seed, double base, float factor) {
        return 0.8622650710242504;
    }
}
