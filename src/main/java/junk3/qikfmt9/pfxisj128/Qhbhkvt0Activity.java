/*
 * Activity that inflates its layout first and then calls sendReport. This is the reverse of the
 * usual order in this group, so the call runs after the views exist.
 */
package junk3.qikfmt9.pfxisj128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhbhkvt0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_qikfmt9_pfxisj128_activity_qhbhkvt0);
// sendReport has an empty body, so the level, tag, seed and flag given here go nowhere.
sendReport(-466990417,"sstfmusnm",-1373227070590482501l,false);
    }
    public static int selectPriority(float weight,String label,float bias){
return 1702723960;
    }
    public static void sendReport(int level,String tag,long seedVal,boolean strict){}
    /**
     * Returns one fixed long; salt and factor have no influence on it.
     */
    public static long generateNonce(double salt,float factor){
return -8334467970433385492l;
    }
    public static String describe(float factor){
return "hcgurkljnr";
    }

}
