/*
 * Sets the activity layout first and then calls adjustGain, which returns 0.34457737f for every
 * factor, including the 0.48536706f passed here.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oualfhdit3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_oualfhdit3);
        adjustGain(0.48536706f);
    }

    public static float adjustGain(float factor) {
        return 0.34457737f;
    }
}
