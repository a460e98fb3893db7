/*
 * Activity that inflates one layout and then calls readRating, which returns a fixed double.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyjay4Activity extends Activity {
    public static double readRating() {
        return 0.16589134153552232;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_qyjay4);
        // Comes after setContentView, but reads no state, so its place does not matter.
        readRating();
    }
}
