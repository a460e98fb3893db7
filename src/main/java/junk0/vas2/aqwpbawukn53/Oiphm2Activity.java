/*
 * Queries a debug flag and then sets the layout. Both static methods return fixed booleans
 * regardless of input.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oiphm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean temp = isDebug();
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_oiphm2);
    }

    public static boolean isDebug() {
        return true;
    }

    /**
     * Returns false for any latitude, size and result, even a null latitude.
     */
    public static boolean checkState(java.lang.String latitude, int size, long result) {
        return false;
    }
}
