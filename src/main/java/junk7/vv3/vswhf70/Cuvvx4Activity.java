/*
 * Sets its layout in onCreate after one call to checkRange whose boolean is dropped.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuvvx4Activity extends Activity {
    /**
     * Returns true for any text and amount, including null text or a NaN amount.
     */
    public static boolean checkRange(String text, double amount){
        return true;
    }

    /**
     * name is never read; the count is a fixed negative int.
     */
    public static int countItems(String name){
        return -1422317765;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("xtifhmyefr", 0.7365840443372051);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_cuvvx4);
    }
}
