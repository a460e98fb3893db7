/*
 * Shows a screen whose onCreate calls isPremium, which answers false for any level, flag and time,
 * and then inflates its layout.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsfonadms8Activity extends Activity {

    
        
    public static boolean isPremium(float level, boolean enabled, long time) {
        return false;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isPremium(0.95577615f,false,-8358281690433855700L );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_wsfonadms8);



}
}
