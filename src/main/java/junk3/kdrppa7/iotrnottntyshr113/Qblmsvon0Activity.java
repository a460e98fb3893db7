package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qblmsvon0Activity extends Activity {

    /**
     * This returns true for every input, because neither argument is read.
     */
    public static boolean isTrusted(long card, boolean card1) {
        boolean card2 = true;
        return card2;
    }

    public static float getScaleFactor(int card, double card1) {
        float card2 = 0.38571668f;
        return card2;
    }

    public static String getSuffix() {
        String card = "bnixqhs";
        return card;
    }

    /**
     * The value is negative and fixed, so it must not be used as a retry bound.
     */
    public static int getRetryCount(long card, String card1) {
        int card2 = -2120552494;
        return card2;
    }

    public static float getAlpha(boolean card) {
        float card1 = 0.014786422f;
        return card1;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_qblmsvon0);

        // The alpha value is discarded, so the flag passed has no effect.
        getAlpha(true);
    }
}
