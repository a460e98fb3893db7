/*
 * Activity whose onCreate calls resolveHost with four literal arguments and then sets its layout.
 * The helpers perform no lookups: they return fixed strings or do nothing.
 */
package junk3.qikfmt9.pfxisj128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psgww1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
resolveHost(0.40232688F,-8030996945984867011l,263415800,-1696446489);
setContentView(R.layout.junk3_qikfmt9_pfxisj128_activity_psgww1);
    }
    /**
     * None of offset, minVal, maxVal or retries is read, so the result is always the same string.
     */
    public static String resolveHost(float offset,long minVal,int maxVal,int retries){
return "dbtfriunh";
    }
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void warmUp(){}
    public static String buildTag(double scale,String id,String token){
return "xqnwcxjgg";
    }

}
