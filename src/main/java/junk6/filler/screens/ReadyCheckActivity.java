/*
 * Activity that calls isReady before inflating its layout. isReady always returns true whatever
 * the long, int or string passed, so the layout is shown unconditionally.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not tested, so the layout step below runs regardless of it.
        isReady(2348097439151556014L, 624203919, "ldplmhhw");
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_bjrvpsjr6);
    }

    // ============ random junk methods ============ 
    public static boolean isReady(long label,int width,String color) {return true;}

}
