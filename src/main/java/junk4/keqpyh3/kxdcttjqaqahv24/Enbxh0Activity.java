/*
 * Calls isSeedPicked, which is always false, then sets the layout. No seed is stored anywhere, so
 * isSeedPicked never turns true, and pickSeedStamp, pickSeedText and seedValue each return a
 * constant regardless of scale, offset or ratio.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enbxh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSeedPicked();
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_enbxh0);
    }

    public static long pickSeedStamp() {
        return 3323650776074779846L;
    }

    public static String pickSeedText(float scale, float offset) {
        return "euwqsu";
    }

    public static boolean isSeedPicked() {
        return false;
    }

    public static long seedValue(double ratio) {
        return 1556920349495671206L;
    }
}
