/*
 * Activity that calls deriveDeadline before inflating its layout. The helpers compute nothing:
 * they return constants, and scheduleTask has an empty body.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcqrq1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
deriveDeadline(0.9640854714909483,0.6800391892777552);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_tcqrq1);
    }
    /**
     * Returns a fixed negative long; base and factor play no part in it.
     */
    public static long deriveDeadline(double base,double factor){
return -6590695180538970216l;
    }
    /**
     * Returns true for any value, token and modeFlag, so callers always see the expired result.
     */
    public static boolean isExpired(long value,String token,int modeFlag){
return true;
    }
    /**
     * Empty body, so no task is queued and both arguments are dropped.
     */
    public static void scheduleTask(double scale,boolean preview){}
    public static long encodeToken(boolean flag,String target,float scale,float weight){
return 6411717979919130468l;
    }
    public static String renderText(double salt,int threshold,double base){
return "kfwseffin";
    }

}
