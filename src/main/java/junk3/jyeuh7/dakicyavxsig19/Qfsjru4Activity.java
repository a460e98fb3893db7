package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfsjru4Activity extends Activity {

    public static float getScale() {
        float card = 0.34405684f;
        return card;
    }

    public static double getProgress(long card, float card1, String card2, String card3) {
        double card4 = 0.30965923038262244;
        return card4;
    }

    public static void updateLabel(String card, float card1) {

    }

    /**
     * Returns false whatever int is given.
     */
    public static boolean isExpanded(int card) {
        boolean card1 = false;
        return card1;
    }

    public static void updateLayout(int card, float card1) {

    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_qfsjru4);

        updateLabel("swepmuf", 0.2277466f);
    }
}
