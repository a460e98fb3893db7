/*
 * Calls a stamp-transform helper with a fixed long, discards the result, then inflates the layout.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwhqc4Activity extends Activity {
    /**
     * The input id is ignored, so every call yields the same negative long.
     */
    public static long transformStamp(long id) {
        return -5524251532797691196L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transformStamp(2458974196334392050L);

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_qwhqc4);
    }
}
