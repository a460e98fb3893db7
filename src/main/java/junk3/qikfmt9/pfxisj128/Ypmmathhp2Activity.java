/*
 * Activity whose onCreate calls isEnabled and then inflates its layout. The boolean helpers always
 * answer true, and the format helpers return fixed strings.
 */
package junk3.qikfmt9.pfxisj128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypmmathhp2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
isEnabled(0.6024149F,false,true,0.9637688241769953);
setContentView(R.layout.junk3_qikfmt9_pfxisj128_activity_ypmmathhp2);
    }
    /**
     * Returns true for any flags value.
     */
    public static boolean checkFlag(int flags){
return true;
    }
    /**
     * Returns true regardless of weight, cached, strict or offset.
     */
    public static boolean isEnabled(float weight,boolean cached,boolean strict,double offset){
return true;
    }
    public static String formatSize(long value){
return "srhi";
    }
    public static String formatPercent(boolean flag,double ratio){
return "ctxljnj";
    }
    /**
     * A parameterless constant; each call gives the same large positive int.
     */
    public static int defaultLimit(){
return 2110870972;
    }

}
