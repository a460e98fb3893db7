package junk3.hnhsk3.exljrmfqoye44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feuxulpd4Activity extends Activity {

    public static double getAmount(boolean card, float card1, long card2, long card3) {
        double card4 = 0.47112381157809613;
        return card4;
    }

    public static void resetState(long card) {

    }

    public static boolean isReady() {
        boolean card = true;
        return card;
    }

    public static int getLimit() {
        int card = -315233636;
        return card;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_hnhsk3_exljrmfqoye44_activity_feuxulpd4);

        // isReady yields true here.
        isReady();
    }
}
