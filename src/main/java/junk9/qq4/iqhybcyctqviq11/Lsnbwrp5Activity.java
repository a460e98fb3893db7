/*
 * Calls a width helper before inflating the layout and discards its result. The helper performs no
 * measurement.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsnbwrp5Activity extends Activity {
    /**
     * Returns one fixed int whatever the number and value, so no view size is consulted.
     */
    public static int measureWidth(int number, double value) {
        return 102682126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWidth(-1248135494, 0.5965297499840425);

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_lsnbwrp5);
    }
}
