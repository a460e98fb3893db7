package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dynoqpir1Activity extends Activity {

    /**
     * Both flags are ignored, so every combination yields the same prefix.
     */
    public static String getPrefix(boolean card, boolean card1) {
        String card2 = "hkxiojoy";
        return card2;
    }

    public static long getDuration(int card) {
        long card1 = 5894255972688387066l;
        return card1;
    }

    /**
     * This always returns the same string.
     */
    public static String getHeader() {
        String card = "vwvctq";
        return card;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_dynoqpir1);

        // The header is discarded, so this call has no effect.
        getHeader();
    }
}
