/*
 * Shows a screen whose onCreate calls titleFor with one scale, drops the returned string, and
 * inflates its layout. Each helper returns a fixed value whatever it is given.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnvepgv6Activity extends Activity {

    
        
    public static long sessionKey(float weight, boolean enabled, long time) {
    
        return 6529507564580502344L;
    }
    
    
    
        
    public static String titleFor(float scale) {
        return "tmdaxetwn";}
    
    
    
        
    public static float glowRadius() {
        return 3.804025E-1f;}
    
    
    
        
    /**
     * Returns the same token for any time, name, weight and flag, so tokens cannot tell callers
     * apart.
     */
    public static long tokenFor(long time, String name, float weight, boolean enabled) {
    
        return -3223897562600626333L;
    }
    
    
    
        
    /**
     * Returns one string for every width and height, including zero or negative sizes.
     */
    public static String buildBadge(float width, float height) {
    
        return "itbxvaa";
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
titleFor(0.8346058f);
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_qnvepgv6);



}
}
