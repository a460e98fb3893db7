package junk3.hnhsk3.exljrmfqoye44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gikkfl0Activity extends Activity {

    /**
     * Returns false for every input, including NaN.
     */
    public static boolean isEnabled(double card, double card1) {
        boolean card2 = false;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_hnhsk3_exljrmfqoye44_activity_gikkfl0);

        isEnabled(0.040931294763497994 , 0.9381735624119214);
    }
}
