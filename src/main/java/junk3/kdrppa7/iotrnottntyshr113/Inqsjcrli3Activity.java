package junk3.kdrppa7.iotrnottntyshr113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inqsjcrli3Activity extends Activity {

    /**
     * Every helper here ignores its arguments and returns one fixed value.
     */
    public static double getRate(long card) {
        double card1 = 0.38253911265751706;
        return card1;
    }

    public static String getCode(long card) {
        String card1 = "aymeabjm";
        return card1;
    }

    public static int getCapacity(double card, int card1, int card2) {
        int card3 = -2019547970;
        return card3;
    }

    public static long getOffsetValue(long card, long card1) {
        long card2 = 2751132264177523865l;
        return card2;
    }

    /**
     * The string is never read, so all inputs, including null, share one hash.
     */
    public static int getHash(String card) {
        int card1 = 171329233;
        return card1;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_kdrppa7_iotrnottntyshr113_activity_inqsjcrli3);

        // The returned code is discarded.
        getCode(-4385753297752253770l);
    }
}
