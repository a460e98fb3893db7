/*
 * Activity that calls getToken with a literal token and flag, discards the long it returns, and
 * then loads its layout; getStamp and getToken both return constants regardless of input.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtxaice4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken("ovfvyppwha",true);
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_dtxaice4);
    }

public static long getStamp(float scale){
    return -5527355061456895861L;
}
public static long getToken(String token, boolean safe){
    return -5342870393738012610L;
}
}
