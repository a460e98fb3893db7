/*
 * Sets the layout and then calls resetTimer, which like clearTimer has an empty body; no timer
 * field exists, so timerStamp, timerScale and timerExpired return constants, and timerExpired is
 * true for any startedAt.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qheye0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_qheye0);
        resetTimer();
    }

    public static void clearTimer() {
    }

    public static long timerStamp(float offset, boolean enabled) {
        return 2662762686445626011L;
    }

    public static float timerScale(double level, float base, String label) {
        return 0.38511187f;
    }

    public static boolean timerExpired(long startedAt) {
        return true;
    }

    public static void resetTimer() {
    }
}
