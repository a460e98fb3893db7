package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrlhqw2Activity extends Activity {

    public static String getLabel() {
        String card = "ysdl";
        return card;
    }

    /**
     * Both arguments are ignored, and the same negative key is always returned.
     */
    public static long getKey(int card, String card1) {
        long card2 = -8402587257568638740l;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_lrlhqw2);

        // The result is discarded, so this call has no effect.
        getKey(434299309, "mtso");
    }
}
