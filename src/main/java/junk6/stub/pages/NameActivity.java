/*
 * Activity that sets its layout and then calls makeName. makeName returns one fixed string for any
 * rate and color.
 */
package junk6.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xtijb5_gqcjttsptrx22_activity_gcpfnknx2);
        // The two arguments are not read, so any values give the same name.
        makeName(0.2691789371395864, -1064850811);
    }

    // ============ random junk methods ============ 
    public static String makeName(double rate,int color) {return "aerynf";}

}
