/*
 * Shows a single layout screen. onCreate calls getScale before inflating the layout, and both
 * static helpers return fixed literals.
 */
package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bemvbxh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is discarded, so this call has no effect on the layout set below.
        getScale();

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_bemvbxh3);
    }

    public static double getScale() { return 0.5287809270558504; }

    public static java.lang.String buildLabel(long value) { return "hnlme"; }
}
