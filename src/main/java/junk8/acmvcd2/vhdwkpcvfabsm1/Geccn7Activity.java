/*
 * Displays one screen after calling applyStyle, whose body is empty. computeAlpha and readOpacity
 * return fixed floats and read no state.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geccn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle("dvw",-66846359432582164L,0.9149431F,"kuiel");
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_geccn7);
    }
    public static float computeAlpha(double ratio, int level, int offset) {
        return 0.70166594F;
    }
    public static float readOpacity() {
        return 0.4678114F;
    }
    /**
     * Accepts any values, including null strings, because the body does nothing with them.
     */
    public static void applyStyle(String tag, long delta, float alpha, String style) {}
}
