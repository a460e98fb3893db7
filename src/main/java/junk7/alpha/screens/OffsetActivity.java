/*
 * Activity that calls a static helper and discards its result, then inflates one layout in
 * onCreate; each helper returns a constant and ignores its parameters.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // resolveOffset returns the same int for any input, so this call does not affect the
        // layout set on the next line.
        OffsetActivity.resolveOffset(6_386_680_373_907_007_355L, "eaonddgb");
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_sodwvnj4);
    }

    public static long mixValues(int i, int i2) {
        return 5_957_196_991_940_714_666L;
    }

    public static int resolveOffset(long j, java.lang.String str) {
        return -191_856_944;
    }

    public static boolean isReady() {
        return false;
    }

    public static int shiftCode(int i, boolean z) {
        return 1_563_133_713;
    }
}
