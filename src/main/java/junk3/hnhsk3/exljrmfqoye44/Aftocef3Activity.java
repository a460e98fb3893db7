/*
 * Inflates one layout when the activity is created and then makes a single call to a static
 * helper. Every helper returns a hard-coded constant and reads none of its parameters, so results
 * never vary and the helpers share no state.
 */
package junk3.hnhsk3.exljrmfqoye44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aftocef3Activity extends Activity {

    public static String getTag(String card, double card1, String card2, boolean card3) {
        String card4 = "lfvq";
        return card4;
    }

    public static long getLongSeed(boolean card, long card1, long card2, int card3) {
        long card4 = 666391312218598208l;
        return card4;
    }

    public static int getLevelCode() {
        int card = 927086730;
        return card;
    }

    public static int getIntCode(String card, boolean card1, double card2, int card3) {
        int card4 = -1647639437;
        return card4;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_hnhsk3_exljrmfqoye44_activity_aftocef3);

        // The returned code is not stored, and the call has no side effect.
        getIntCode("dlchjluyq", true , 0.6744856627278555 , 1609506774);
    }
}
