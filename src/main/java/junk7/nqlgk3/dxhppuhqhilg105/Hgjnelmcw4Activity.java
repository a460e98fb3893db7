/*
 * Activity that runs the empty prepareData step during creation and then inflates its layout.
 */
package junk7.nqlgk3.dxhppuhqhilg105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgjnelmcw4Activity extends Activity {

    /**
     * Empty body, so calling it has no effect.
     */
    public static void prepareData() {
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		prepareData();
        setContentView(R.layout.junk7_nqlgk3_dxhppuhqhilg105_activity_hgjnelmcw4);
    }

}
