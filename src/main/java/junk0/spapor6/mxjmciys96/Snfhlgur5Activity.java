/*
 * Inflates its layout in onCreate and then calls toggleMode, whose body is empty, so the flag
 * passed in has no effect.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snfhlgur5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_snfhlgur5);
        toggleMode(true);
    }

    public static void toggleMode(boolean flagA) {
    }
}
