/*
 * Activity that calls applyOffset in onCreate and then sets its layout. The remaining static
 * helpers return constants whatever arguments they receive.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfihdcbbt7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
applyOffset(-8742220770643520378l,-1777319843);
setContentView(R.layout.junk3_nepa6_pretp122_activity_gfihdcbbt7);
    }
    public static double measureWeight(){
return 0.08925951620725703;
    }
    public static int pickCount(long key,float seedVal,int offset){
return -28978402;
    }
    public static void loadBase(){}
    /**
     * The body is empty, so the long and int passed from onCreate are dropped.
     */
    public static void applyOffset(long value,int index){}

}
