/*
 * Activity that sets its layout and then calls nameFor, dropping the returned string; nameFor and
 * sampleTime both return constants and ignore their arguments.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NamingActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_if5_xahtofx79_activity_tylrk3);
        NamingActivity.nameFor(0.9077665393924628d);
    }

    public static java.lang.String nameFor(double d) {
        return "pgjhtgain";
    }

    public static long sampleTime(float f, float f2, long j, int i) {
        return 3_563_887_360_215_143_347L;
    }
}
