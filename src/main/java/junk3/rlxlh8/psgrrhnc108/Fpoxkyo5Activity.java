/*
 * Activity that sets its layout first and then calls mixHash with three long literals. The static
 * helpers do no hashing or seeding: each returns a constant.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpoxkyo5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_fpoxkyo5);
mixHash(-2180096676205552270l,3745430109455960421l,1085027548821687341l);
    }
    /**
     * The three longs are never combined, so the result is the same int for any input.
     */
    public static int mixHash(long minVal,long retries,long modeFlag){
return -902912434;
    }
    /**
     * Returns one fixed long whatever offset, factor, salt and id are.
     */
    public static long deriveSeed(float offset,float factor,double salt,String id){
return -7701658320542654695l;
    }
    public static float baseWeight(){
return 0.6614023F;
    }
    /**
     * Ignores all four arguments and returns a constant int.
     */
    public static int scoreBatch(boolean strict,double salt,int threshold,long baseVal){
return 762154599;
    }

}
