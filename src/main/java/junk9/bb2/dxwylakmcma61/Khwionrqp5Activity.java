/*
 * Activity that calls getFooter, ignores the string it returns, then sets its layout; getHeader,
 * getFooter and isInRange each return a fixed value independent of their arguments.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khwionrqp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter();
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_khwionrqp5);
    }

public static String getHeader(boolean full){
    return "hhtmaijf";
}
public static String getFooter(){
    return "eyidy";
}
public static boolean isInRange(long value, long target){
    return true;
}
}
