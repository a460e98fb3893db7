package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppyvmc5Activity extends Activity {

    public static float getOpacity() {
        float card = 0.7997742f;
        return card;
    }

    public static int getBatchSize(float card, double card1) {
        int card2 = 176283757;
        return card2;
    }

    /**
     * The value is negative even though the name suggests a count; callers must not treat it as a
     * loop bound.
     */
    public static int getMaxRetries() {
        int card = -989171908;
        return card;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_ppyvmc5);

        // The returned value is discarded.
        getMaxRetries();
    }
}
