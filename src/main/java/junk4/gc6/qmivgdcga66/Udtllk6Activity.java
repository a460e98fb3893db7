/*
 * Calls scoreValue with a factor and a true bias, then sets the layout; scoreValue returns
 * 0.36651516f whatever factor or bias it receives.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udtllk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.78368336f, true);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_udtllk6);
    }

    public static float scoreValue(float factor, boolean bias) {
        return 0.36651516f;
    }
}
