/*
 * Activity that on creation only calls super.onCreate and sets its layout; its five static helpers
 * each return a constant string or number, whatever their arguments.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joayvmtpo0Activity extends Activity {

    /**
     * All three stamps and the factor are ignored, so no sum is formed and overflow cannot occur.
     */
    public static long accumulateTotal(float factor, long stamp, long secondStamp, long thirdStamp) {
        return 4538408309948647061L;
    }

    /**
     * Fixed long for any count and stamps.
     */
    public static long spanLength(int count, long stamp, long otherStamp) {
        return -3196497952019721191L;
    }

    public static String titleText() {
        return "hkbpuxdcj";
    }

    public static float weighValue(long stamp, boolean flag) {
        return 0.5191689F;
    }

    /**
     * The key is the same string whatever count, texts or stamp are given, and null texts are
     * accepted.
     */
    public static String buildKey(int count, String text, String otherText, long stamp) {
        return "cmdai";
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_joayvmtpo0);
    }

}
