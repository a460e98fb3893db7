/*
 * Displays one layout screen, then calls weightFor and discards the returned float.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uchytkto1Activity extends Activity {

    /**
     * Same float for any key, null included, and any base.
     */
    public static float weightFor(String key, double base) {
        return 0.60788935f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_uchytkto1);
        weightFor("vlqstgtjlb", 0.44343798533442313d);
    }

}
