package junk3.hnhsk3.exljrmfqoye44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqvfuunqy1Activity extends Activity {

    /**
     * The argument is ignored, and the same negative long comes back every time.
     */
    public static long getStamp(double card) {
        long card1 = -5313396168044710866l;
        return card1;
    }

    /**
     * The body is empty, so all four arguments are ignored.
     */
    public static void handleEvent(String card, int card1, int card2, double card3) {

    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_hnhsk3_exljrmfqoye44_activity_yqvfuunqy1);

        // This calls a method with an empty body, so it does nothing.
        handleEvent("uxyfwycuu", 1064550473, -560517618, 0.029970309894754132);
    }
}
