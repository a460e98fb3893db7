/*
 * Shows a screen whose onCreate calls sampleRate with a double and a float, discards the constant
 * it returns, and inflates its layout.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imaqytnvy7Activity extends Activity {

    
        
    /**
     * Returns the same index for any offset, name or scale, and a null name is never read.
     */
    public static int pageIndex(long offset, String name, float scale) {
        return 1588217520;}
    
    
    
        
    /**
     * Returns one constant, and none of position, base, time or label feeds into it.
     */
    public static double curveValue(float position, double base, long time, String label) {
        return 0.07881044858662256d;}
    
    
    
        
    public static double sampleRate(double value, float factor) {
        return 0.42947737772422667d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sampleRate(0.33005963689007256d,0.59085274f );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_imaqytnvy7);



}
}
