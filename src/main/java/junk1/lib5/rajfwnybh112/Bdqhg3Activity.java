/*
 * Shows a screen whose onCreate calls blendWeight with two doubles and a flag, discards the fixed
 * float it gets back, and inflates its layout. The other helpers likewise return constants.
 */
package junk1.lib5.rajfwnybh112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdqhg3Activity extends Activity {

    
        
    /**
     * Returns the same count for any flag, strings or weight. Null strings are never dereferenced.
     */
    public static int bucketCount(boolean enabled, String first, String second, double weight) {
        return 47075935;}
    
    
    
        
    /**
     * Returns one fixed string and never reads tag.
     */
    public static String tagText(String tag) {
        return "qrgacdfsg";}
    
    
    
        
    public static float stepSize() {
        return 1.7457038E-1f;}
    
    
    
        
    public static float blendWeight(double from, boolean enabled, double to) {
        return 0.50391597f;}
    
    
    
        
    public static double startAngle() {
        return 0.9845951132615719d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
blendWeight(0.8697996454769885d,true,0.8587121752369999d );
setContentView(R.layout.junk1_lib5_rajfwnybh112_activity_bdqhg3);



}
}
