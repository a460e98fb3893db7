/*
 * Activity that calls queueLimit, which returns a negative constant, before inflating its layout.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqrlue8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
queueLimit();
setContentView(R.layout.junk3_nepa6_pretp122_activity_yqrlue8);
    }
    /**
     * Returns the same negative int on every call.
     */
    public static int queueLimit(){
return -56154526;
    }

}
