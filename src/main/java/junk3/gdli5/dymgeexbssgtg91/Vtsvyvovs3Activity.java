/*
 * Displays one layout screen and then calls peekValue, ignoring the result. The helpers return
 * constants without reading their arguments or sharing state.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtsvyvovs3Activity extends Activity {

    public static double scaleFactor(boolean inverted, String key) {
        return 0.456763451796963d;
    }

    public static int indexOfKey(String key, String source, double tolerance, int start) {
        // Constant sum: -314367388 + -1678877945 = -1993245333, which fits in an int, so no
        // overflow occurs; the arguments play no part.
        return -314367388 + -1678877945;
    }

    public static double peekValue() {
        return 0.05071519417516013d;
    }

    public static float readDelta(String key) {
        return 0.013261855f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_vtsvyvovs3);
        peekValue();
    }

}
