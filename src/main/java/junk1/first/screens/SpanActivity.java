/*
 * Shows one fixed layout, then calls computeSpan and discards its value; both helpers return
 * literals that do not depend on their parameters, so isVisible answers true for any seed.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_mtujqveq2);
	computeSpan("rbjpc", true, false);
    }

    public static boolean isVisible(float seed) {
	return true;
    }

    /**
     * Returns the same long for any input, including a null total.
     */
    public static long computeSpan(String total, boolean tag, boolean rate) {
	return 1007958640303845882L;
    }

}
