/*
 * Activity that calls mergeTotals before inflating its layout; mergeTotals and totalOf return
 * fixed longs, so the longs passed in are never added and no overflow can arise.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TotalsActivity.mergeTotals("ggwhgkokrh", false, 258_104_885_226_750_161L, -4_123_958_313_395_945_455L);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_nvwqo1);
    }

    public static long mergeTotals(java.lang.String str, boolean z, long j, long j2) {
        return -5_175_779_868_956_967_972L;
    }

    public static long totalOf(float f, double d, double d2) {
        return 7_437_063_901_804_307_795L;
    }
}
