/*
 * Activity that calls adjustRatio once during creation and then shows its layout.
 */
package junk7.nqlgk3.dxhppuhqhilg105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aclmbwsmh2Activity extends Activity {

    /**
     * The factor is ignored: passing 0.5076498F, as onCreate does, yields the same fixed float as
     * any other value.
     */
    public static float adjustRatio(float factor) {
        return 0.22981983F;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		adjustRatio(0.5076498F);
        setContentView(R.layout.junk7_nqlgk3_dxhppuhqhilg105_activity_aclmbwsmh2);
    }

}
