/*
 * Creating the activity only inflates its layout. The four static helpers are self-contained:
 * three return fixed values and the flag setter does nothing.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftdykqac8Activity extends Activity {
    /**
     * Returns one negative long regardless of its inputs, and no summing takes place.
     */
    public static long sumTotal(String text, float factor, int number, boolean flag) {
        return -6948591317891736410L;
    }

    public static float averagePrice(double value, long id, boolean flag) {
        return 0.7291771F;
    }

    /**
     * The body is empty, so no dirty state is recorded.
     */
    public static void flagDirty(boolean flag) {

    }

    public static float ratioValue() {
        return 0.0954597F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_ftdykqac8);
    }
}
