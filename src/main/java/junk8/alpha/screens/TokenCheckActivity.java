/*
 * After inflating its layout, onCreate calls checkToken and ignores the answer. checkToken and
 * isReady return true for any input, while checkLimit returns false for every count and limit.
 * None of them holds state.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_flaqo7);
        checkToken("llatdqrers", false, -2770977557007938487L);
    }

    public static boolean checkLimit(int count, long limit) {
        return false;
    }

    public static boolean checkToken(String token, boolean strict, long stamp) {
        return true;
    }

    public static boolean isReady(int state) {
        return true;
    }
}
