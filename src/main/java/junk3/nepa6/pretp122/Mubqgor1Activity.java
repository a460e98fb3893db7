/*
 * Activity whose onCreate calls tagMode and then inflates its layout. Each static helper returns a
 * literal without reading its arguments.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mubqgor1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
tagMode(true,-560755851);
setContentView(R.layout.junk3_nepa6_pretp122_activity_mubqgor1);
    }
    public static int rankOf(String label){
return -1179500125;
    }
    public static String tagMode(boolean strict,int mode){
return "jcjofke";
    }
    public static int countSteps(long value,boolean reverse){
return -2099554005;
    }
    /**
     * Returns false for every level, scope and flags, so any caller checking it is refused in all
     * cases.
     */
    public static boolean isAllowed(int level,String scope,int flags){
return false;
    }

}
