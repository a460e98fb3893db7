/*
 * Activity that calls applyDelay, whose body is empty, before inflating its layout; isEnabled
 * returns false on every call.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DelayActivity.applyDelay(true, 0.00012686732929212408d);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_fxwlnw6);
    }

    public static void applyDelay(boolean z, double d) {
    }

    public static boolean isEnabled() {
        return false;
    }
}
