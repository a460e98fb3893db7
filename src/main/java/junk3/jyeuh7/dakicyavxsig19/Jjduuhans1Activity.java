package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjduuhans1Activity extends Activity {

    public static int getIndex(boolean card, double card1, boolean card2, String card3) {
        int card4 = -1352780220;
        return card4;
    }

    public static double getDistance(boolean card, String card1, float card2, String card3) {
        double card4 = 0.14318148305215694;
        return card4;
    }

    /**
     * Returns 0.7728339f for every input.
     */
    public static float getSpeed(float card, float card1, boolean card2, boolean card3) {
        float card4 = 0.7728339f;
        return card4;
    }

    public static double getRadius() {
        double card = 0.37154269908810633;
        return card;
    }

    public static int getPriority(double card, String card1) {
        int card2 = -1173128846;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_jjduuhans1);

        getSpeed(0.54675424f, 0.55181706f, true, true);
    }
}
