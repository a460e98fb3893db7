/*
 * Activity whose onCreate calls computeStamp before inflating its layout. None of the static
 * helpers read their arguments: each returns a literal or has an empty body.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bykxvoeg2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
computeStamp(0.98772365F);
setContentView(R.layout.junk3_nepa6_pretp122_activity_bykxvoeg2);
    }
    public static void recordEvent(double ratio,float scale,String label){}
    /**
     * Returns one fixed long for any base, so the call before setContentView leaves no state
     * behind.
     */
    public static long computeStamp(float base){
return 4088520573551697175l;
    }
    public static void logNote(boolean isDebug,String message){}
    public static String formatTag(int value){
return "mpwixeamln";
    }
    public static double scaleRatio(String label,float base){
return 0.376218535649137;
    }

}
