/*
 * Activity that calls loadFactor during creation and then inflates its layout. Every helper
 * returns a constant, and tagFor ignores both its flag and its base.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulsygupxo5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
loadFactor();
setContentView(R.layout.junk3_nepa6_pretp122_activity_ulsygupxo5);
    }
    public static int bufferSize(){
return 1526633273;
    }
    public static String tagFor(boolean strict,float base){
return "yvq";
    }
    /**
     * Yields the same float on each call, with no inputs and no fields involved.
     */
    public static float loadFactor(){
return 0.8305226F;
    }
    public static double jitterAmount(){
return 0.33557790713675173;
    }
    /**
     * Returns a fixed long literal rather than anything computed from time or configuration.
     */
    public static long timeoutMillis(){
return 5199083759727490302l;
    }

}
