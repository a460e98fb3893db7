/*
 * Builds one screen from a layout resource, calling the static applyUpdate with three literals
 * beforehand.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrwvru0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument order must match float, double, String, because Java will not pass a double
        // literal where a float is expected without a cast.
        applyUpdate(0.42339146F, 0.3131152661819868D, "ybqp");
        setContentView(R.layout.junk4_agwns2_gckere25_activity_wrwvru0);

    }

    public static void applyUpdate(float floatParam, double doubleParam, String stringParam) {
        }
}
