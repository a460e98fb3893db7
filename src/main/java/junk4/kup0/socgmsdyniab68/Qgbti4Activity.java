/*
 * Activity that calls getRetryCount, discards the result and then inflates its layout. The three
 * static getters each return a fixed literal.
 */
package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgbti4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a constant comes back and it is not stored, so moving this call would not change
        // what is displayed.
        getRetryCount();

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_qgbti4);
    }

    public static float getOffset() { return 0.7555652F; }

    public static float getSpacing() { return 0.084196866F; }

    public static int getRetryCount() { return 481708808; }
}
