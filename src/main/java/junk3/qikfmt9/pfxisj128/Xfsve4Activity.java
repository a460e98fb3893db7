/*
 * Activity that calls checkAccess with literal arguments during onCreate and then sets its layout.
 * The answer does not affect which layout is shown.
 */
package junk3.qikfmt9.pfxisj128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfsve4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
checkAccess("lsyr",6902929880456958910l,0.19725162F,"yyusedml");
setContentView(R.layout.junk3_qikfmt9_pfxisj128_activity_xfsve4);
    }
    /**
     * Returns false for any id, threshold, ratio and target.
     */
    public static boolean checkAccess(String id,long threshold,float ratio,String target){
return false;
    }

}
