/*
 * Displays a fixed layout on creation; the two static helpers return constant booleans and are not
 * called from onCreate.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtevmfyqv3Activity extends Activity {

    /**
     * Returns true for every input, including a null threshold.
     */
    public static boolean shouldShow(boolean target, String threshold){
        return true;
    }
    
    public static boolean isEnabled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_gtevmfyqv3);
    }

}
