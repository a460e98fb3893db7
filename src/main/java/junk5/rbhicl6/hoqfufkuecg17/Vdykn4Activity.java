/*
 * Displays one layout in onCreate. getOffset and getRate each return a fixed value and read no
 * arguments or state. Only getOffset is called at startup, and its result is discarded.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdykn4Activity extends Activity {

    public static float getOffset(long id, boolean flag) {
        return 0.23884535f;
    }
    public static double getRate() {
        return 0.04887324659720693;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(-985200962621657982L,true);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_vdykn4);
    }

}
