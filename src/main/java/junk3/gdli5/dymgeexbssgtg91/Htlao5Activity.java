/*
 * Displays one layout screen and afterwards calls windowSize, discarding its fixed result.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htlao5Activity extends Activity {

    /**
     * Returns one constant long for every flag, width and scale.
     */
    public static long windowSize(boolean fixed, int width, double scale) {
        return 4263132914548962859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_htlao5);
        windowSize(false, 270293230, 0.341178304179916d);
    }

}
