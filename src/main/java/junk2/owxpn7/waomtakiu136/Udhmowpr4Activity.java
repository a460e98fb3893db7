/*
 * Gets an amount from computeAmount, discards it, then inflates the layout.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udhmowpr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAmount("lvyqylegut", 5152509924491156264L, 0.30408327804167645d);
        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_udhmowpr4);
    }

    /**
     * Name, price and limit are not read, so the result is the same float even for a null name or
     * a price above the limit.
     */
    public static float computeAmount(String name, long price, double limit) {
        return 0.34679782f;
    }
}
