package junk3.jyeuh7.dakicyavxsig19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sufcb6Activity extends Activity {

    /**
     * Both arguments are ignored, and the same int is returned on every call.
     */
    public static int getBucket(double card, long card1) {
        int card2 = 649753785;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        setContentView(R.layout.junk3_jyeuh7_dakicyavxsig19_activity_sufcb6);

        // The result is discarded, so this call has no effect.
        getBucket(0.326737743433129, -3288647405689602412l);
    }
}
