/*
 * Shows a screen whose onCreate calls computeKey with two strings, a seed and a salt, ignores the
 * key, and inflates its layout. Every helper returns a fixed value.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hubkwwo5Activity extends Activity {

    
        
    /**
     * The strings, seed and salt are never read, so every input gives the same key.
     */
    public static long computeKey(String first, String second, long seed, long salt) {
    
        return -3118245951607496871L;
    }
    
    
    
        
    /**
     * Returns true for any age and limit, zero included.
     */
    public static boolean isStale(int age, double limit) {
        return true;}
    
    
    
        
    /**
     * Returns false for all inputs, so no name or level is ever allowed.
     */
    public static boolean isAllowed(long time, String name, double weight, float level) {
    
        return false;
    }
    
    
    
        
    public static float scoreOf(long time, boolean enabled) {
    
        return 5.411085E-1f;
    }
    
    
    
        
    public static double decayRate() {
        return 0.5622415751239183d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeKey("inplp","vourkvtig",-8737667269347683425L,3959205142566792981L );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_hubkwwo5);



}
}
