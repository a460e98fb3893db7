/*
 * Activity that calls deriveSeed, ignores its return value, then inflates its layout; deriveSeed
 * returns the same long whether it is passed true or false.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SeedActivity.deriveSeed(false);
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_tukhx0);
    }

    public static long deriveSeed(boolean z) {
        return 4_393_292_375_265_005_067L;
    }
}
