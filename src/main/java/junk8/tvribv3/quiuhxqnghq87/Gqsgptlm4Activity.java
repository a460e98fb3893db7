/*
 * Calls the applyStyle hook with fixed arguments before setting its layout.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqsgptlm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gqsgptlm4Activity.applyStyle(737043233, false, 0.5792999f);
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_gqsgptlm4);
    }

    /**
     * The body is empty, so no style is applied and nothing is stored.
     */
    public static void applyStyle(int styleId, boolean bold, float size) {
    };
}
