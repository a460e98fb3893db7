package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujmcd4Activity extends Activity {

    public static boolean isSelected(long card, String card1, float card2) {
        boolean card3 = true;
        return card3;
    }

    public static double getWeightValue() {
        double card = 0.7108796036898734;
        return card;
    }

    /**
     * Gives false for every combination of arguments.
     */
    public static boolean isVisible(float card, String card1, int card2, String card3) {
        boolean card4 = false;
        return card4;
    }

    public static double getThresholdValue() {
        double card = 0.19494862981536298;
        return card;
    }

    public static boolean isLocked(long card, String card1) {
        boolean card2 = false;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_ujmcd4);

        getWeightValue();
    }
}
