/*
 * Activity that calls readTimestamp before inflating its layout. Its single helper returns a
 * constant.
 */
package junk3.qikfmt9.pfxisj128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykdqfdhmh3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
readTimestamp(true,"asmt");
setContentView(R.layout.junk3_qikfmt9_pfxisj128_activity_ykdqfdhmh3);
    }
    /**
     * Returns a fixed long instead of reading any clock; strict and tag are ignored.
     */
    public static long readTimestamp(boolean strict,String tag){
return 3029765186724473042l;
    }

}
