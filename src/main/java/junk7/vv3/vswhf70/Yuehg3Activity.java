/*
 * Calls applyState before setting its layout in onCreate; that call does nothing because the
 * method body is empty.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuehg3Activity extends Activity {
    public static void applyState(boolean reverse){
    }

    /**
     * Returns false for any prefix and any skip value, null prefix included.
     */
    public static boolean isAllowed(String prefix, long skip){
        return false;
    }

    /**
     * tag and weight are neither counted nor weighed; a fixed negative long comes back.
     */
    public static long fetchCount(String tag, float weight){
        return -4475864696518211856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState(false);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_yuehg3);
    }
}
