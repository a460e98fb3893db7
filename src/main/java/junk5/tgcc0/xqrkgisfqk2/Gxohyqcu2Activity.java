/*
 * Shows one layout in onCreate. getPrice and getDiscount return constant floats for any arguments,
 * and the getDiscount call made before the view is set has its value discarded.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxohyqcu2Activity extends Activity {

    public static float getPrice(long id, float first, float second, int count) {
        return 0.03833258f;
    }
    public static float getDiscount(boolean flag) {
        return 0.7095191f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount(true);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_gxohyqcu2);
    }

}
