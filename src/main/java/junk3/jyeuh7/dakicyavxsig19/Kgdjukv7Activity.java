package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgdjukv7Activity extends Activity {

    /**
     * This always returns true, whatever state any timer is in.
     */
    public static boolean isRunning() {
        boolean card = true;
        return card;
    }

    /**
     * The body is empty, so the argument is never used.
     */
    public static void resetTimer(int card) {

    }

    public static double getDelta(float card) {
        double card1 = 0.08478924930293075;
        return card1;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_kgdjukv7);

        // The result is discarded, so this call does nothing.
        getDelta(0.7777785f);
    }
}
