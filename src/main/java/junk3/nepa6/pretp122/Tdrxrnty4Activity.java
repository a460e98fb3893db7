/*
 * Activity that calls sampleRate in onCreate and then sets its layout. All five static helpers
 * return fixed numbers, whether or not they take parameters.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdrxrnty4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
sampleRate();
setContentView(R.layout.junk3_nepa6_pretp122_activity_tdrxrnty4);
    }
    public static float scoreValue(long threshold,String label){
return 0.76973045F;
    }
    /**
     * Returns the same positive int whatever seedVal and factor are.
     */
    public static int pickIndex(long seedVal,float factor){
return 126213203;
    }
    public static int maxRetries(){
return 2092969855;
    }
    /**
     * Returns a constant double, so repeated calls agree and onCreate gains nothing from the call.
     */
    public static double sampleRate(){
return 0.052638311858818176;
    }
    public static long seedValue(){
return 6123923768555910859l;
    }

}
