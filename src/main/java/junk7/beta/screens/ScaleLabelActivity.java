/*
 * Activity whose onCreate only calls the superclass and inflates one layout, calling none of the
 * static helpers; each helper returns a constant whatever it is passed.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_if5_xahtofx79_activity_eajxkfsbu4);
    }

    public static float readScale(java.lang.String str, boolean z, boolean z2) {
        return 0.5153449F;
    }

    public static java.lang.String labelText(java.lang.String str, long j, int i, boolean z) {
        return "dwb";
    }

    public static java.lang.String tagName(boolean z, boolean z2) {
        return "alireqkbb";
    }
}
