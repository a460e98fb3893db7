package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uabyqb0Activity extends Activity {

    public static float getThreshold() {
        float card = 0.6048674f;
        return card;
    }

    /**
     * This returns true for any input, including null.
     */
    public static boolean isAllowed(long card, String card1) {
        boolean card2 = true;
        return card2;
    }

    /**
     * This accepts any key, including null or empty, because the argument is never read.
     */
    public static boolean isValidKey(String card) {
        boolean card1 = true;
        return card1;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_uabyqb0);

        // The result is discarded.
        isAllowed(4396867448735682448l, "ejua");
    }
}
