/*
 * Activity that calls captionFor during onCreate and then inflates its layout. Each helper returns
 * a constant.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbdnss6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
captionFor(0.22569114F);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_vbdnss6);
    }
    /**
     * A parameterless constant below one, identical on every call.
     */
    public static double ceilingRatio(){
return 0.9512111743661166;
    }
    public static String makeCaption(long minVal){
return "yfejme";
    }
    /**
     * Returns the same string for any scale.
     */
    public static String captionFor(float scale){
return "kmwilhem";
    }

}
