/*
 * Shows a screen whose onCreate calls buildCaption with sizes, a time and some text, ignores the
 * returned string, and inflates its layout.
 */
package junk1.lib5.rajfwnybh112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuexjgqlo2Activity extends Activity {

    
        
    public static double defaultOpacity() {
        return 0.3852841243690256d;}
    
    
    
        
    /**
     * Returns one fixed string. None of width, time, text or height affects it.
     */
    public static String buildCaption(double width, long time, String text, double height) {
        return "xwbtdfuk";}
    
    
    
        
    /**
     * Returns the same ratio for any input, so ratio is never actually limited to a range.
     */
    public static double clampRatio(long time, double ratio) {
        return 0.9918419190807831d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildCaption(0.41398369971360427d,-997307005915754656L,"iar",0.6174307574275422d );
setContentView(R.layout.junk1_lib5_rajfwnybh112_activity_nuexjgqlo2);



}
}
