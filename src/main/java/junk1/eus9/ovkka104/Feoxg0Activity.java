/*
 * Shows a screen whose onCreate calls defaultTimeout, drops the constant it returns, and inflates
 * its layout.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feoxg0Activity extends Activity {

    
        
    public static long defaultTimeout() {
        return -5353587918148959472L;}
    
    
    
        
    /**
     * Returns the same slot for any position or limit, so the reverse and enabled flags have no
     * effect.
     */
    public static int pickSlot(long pos, long limit, boolean enabled, boolean reverse) {
        return 1268563017;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
defaultTimeout();
setContentView(R.layout.junk1_eus9_ovkka104_activity_feoxg0);



}
}
