package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebcyet3Activity extends Activity {

    public static int getCounter() {
        int card = -1676451343;
        return card;
    }

    public static float getFactor(int card) {
        float card1 = 0.5088989f;
        return card1;
    }

    public static long getSessionId(String card, long card1, boolean card2, float card3) {
        long card4 = -5620249712297335563l;
        return card4;
    }

    public static double getOffset(int card, float card1, boolean card2, double card3) {
        double card4 = 0.8047104919948369;
        return card4;
    }

    /**
     * Fixed at false; no code path makes it true.
     */
    public static boolean isActive() {
        boolean card = false;
        return card;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_ebcyet3);

        getCounter();
    }
}
