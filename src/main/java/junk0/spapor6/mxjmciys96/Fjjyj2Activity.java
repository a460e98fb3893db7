/*
 * onCreate calls resetState, whose body is empty, and then inflates its layout, so the call
 * changes no state and the screen comes only from the layout.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjjyj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(-9163838834490491318L, 605832956, true, true);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_fjjyj2);
    }

    public static void resetState(long range, int base, boolean flagA, boolean flagB) {
    }
}
