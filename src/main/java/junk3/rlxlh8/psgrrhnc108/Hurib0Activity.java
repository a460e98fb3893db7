/*
 * Activity that calls expandKey in onCreate before inflating its layout. Each helper returns a
 * literal and does not use its parameters.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hurib0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
expandKey(88669180);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_hurib0);
    }
    /**
     * Returns the same negative long for any base, so no key material is derived.
     */
    public static long expandKey(int base){
return -4419224012042235421l;
    }
    /**
     * key, offset and factor are unused by the body, which returns a fixed int.
     */
    public static int sumBuckets(long key,int offset,double factor){
return 2132245246;
    }
    public static float ratioOf(String id,int offset){
return 0.77891105F;
    }

}
