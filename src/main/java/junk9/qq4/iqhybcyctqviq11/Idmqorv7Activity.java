/*
 * Inflates its layout on creation and then calls an empty static routine, so nothing beyond that
 * layout is displayed.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idmqorv7Activity extends Activity {
    /**
     * The body is empty: it reads none of its arguments and touches no view.
     */
    public static void showBanner(float factor, int number, String text) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_idmqorv7);

        showBanner(0.6247846F, 1884831187, "ktdg");
    }
}
