/*
 * Activity that calls computeShare with fixed flags and a double, ignores the constant it returns,
 * then inflates its layout.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ShareActivity.computeShare(true, false, 0.22687887080344282d);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_xkafiwfke7);
    }

    public static double computeShare(boolean z, boolean z2, double d) {
        return 0.14233065472438322d;
    }
}
