package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Furdv5Activity extends Activity {

    public static int getMode(boolean card, long card1, float card2, int card3) {
        int card4 = 1919524736;
        return card4;
    }

    /**
     * The body is empty, so no buffer is cleared.
     */
    public static void clearBuffer(long card, long card1) {

    }

    public static int getCount(double card, String card1) {
        int card2 = -741702411;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        // This activity only sets its layout, and none of its helpers are called here.
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_furdv5);
    }
}
