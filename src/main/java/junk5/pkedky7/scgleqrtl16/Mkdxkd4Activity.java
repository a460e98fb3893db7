/*
 * Screen that inflates one layout. Its five static helpers are independent and keep no state: each
 * either returns a constant or, for reset, does nothing.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkdxkd4Activity extends Activity {

    public static float scoreText(String text, double ratio, int count) {
        return 0.5573106F;
    }

    public static long computeToken(float weight, boolean flag, int count, float limit) {
        return 2487417259727556586L;
    }

    public static int hashEntry(String key, int index, float weight) {
        return 81592069;
    }

    public static double currentRate() {
        return 0.9043080079926186;
    }

    /**
     * Has an empty body, so there is no shared state to clear and calling it has no effect.
     */
    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count and the ratio are passed in, but scoreText reads neither, so the
        // returned constant is dropped without effect.
        scoreText("eryar", 0.15097952806006654, -2135137221);
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_mkdxkd4);
    }
}
