package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fauwqkaeu2Activity extends Activity {

    /**
     * All four arguments are ignored, and the same string is always returned.
     */
    public static String getName(long card, int card1, float card2, boolean card3) {
        String card4 = "uex";
        return card4;
    }

    public static long getTimeout(int card) {
        long card1 = 7559349759180151914l;
        return card1;
    }

    public static boolean isVisible(float card) {
        boolean card1 = true;
        return card1;
    }

    /**
     * The body is empty, so no notice is shown, whatever arguments are passed.
     */
    public static void showNotice(String card, double card1, float card2) {

    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_fauwqkaeu2);

        // This call does nothing, because showNotice has an empty body.
        showNotice("urs", 0.024733598201504003 , 0.94297826f);
    }
}
