/*
 * Builds its view from a layout after calling mixLevels, whose float is discarded; toggleOption
 * and sampleLevel are not called from onCreate.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyilv7Activity extends Activity {
    /**
     * The result is true whether reverse is true or false.
     */
    public static boolean toggleOption(boolean reverse){
        return true;
    }

    public static float sampleLevel(){
        return 0.671481F;
    }

    /**
     * first, second and strict are not read, so passing strict as true changes nothing.
     */
    public static float mixLevels(double first, double second, boolean strict){
        return 0.6994112F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.1345426836720185, 0.12532014328797758, true);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_kyilv7);
    }
}
