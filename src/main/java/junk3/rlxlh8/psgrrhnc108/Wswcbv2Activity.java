/*
 * Activity that sets its layout and then calls flushQueue. Its helpers either return a constant or
 * have empty bodies.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wswcbv2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_wswcbv2);
flushQueue();
    }
    public static float weightOf(boolean enabled){
return 0.6825074F;
    }
    public static void notifyChange(int index,double from,double to){}
    /**
     * Empty body, so the call after setContentView does nothing.
     */
    public static void flushQueue(){}

}
