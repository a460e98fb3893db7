/*
 * Activity that inflates one layout; scoreBonus, buildMessage and pickId each return a fixed value
 * whatever their arguments, and no fields are shared.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctiaon1Activity extends Activity {
    public static float scoreBonus(long v1, boolean d, int i, float v) {
        return 0.6487226f;
    }

    public static String buildMessage(float v, double v1, float i, boolean s) {
        return "xsadnfrws";
    }

    public static long pickId(boolean i, float b) {
        return 8980770139104958021L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildMessage returns the same string for these four arguments as for any other set,
        // before the layout is inflated.
        buildMessage(0.12710053f, 0.9096083495170307, 0.26125735f, true);
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_ctiaon1);
    }
}
