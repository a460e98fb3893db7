/*
 * Activity that calls labelFor while being created and then inflates its layout. Neither static
 * helper uses its parameters.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbafeg3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
labelFor(4633821283469944222l,0.09450301145512685);
setContentView(R.layout.junk3_nepa6_pretp122_activity_kbafeg3);
    }
    public static void adjustBounds(double limit,double step){}
    /**
     * Gives back the same short string for any seedVal and base.
     */
    public static String labelFor(long seedVal,double base){
return "cxc";
    }

}
