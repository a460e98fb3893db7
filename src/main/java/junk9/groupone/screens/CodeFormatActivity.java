/*
 * Activity that calls one static helper while being created and then shows its layout; every
 * helper ignores its arguments and either returns a fixed value or does nothing.
 */
package junk9.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeFormatActivity extends Activity {

    public CodeFormatActivity() {
    }

    public static double getRatio() {
        return 0.9909335797847528;
    }

    public static void applyScale(float scale) {
    }

    public static int getCode() {
        return 714111230;
    }

    public static String formatCode(double value, int code) {
        return "gxdsaqpt";
    }

    public static void applyLabel(String label, float size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call leaves the screen unchanged.
        formatCode(0.581940652194332, -1068190399);

        // Set View layout
        setContentView(R.layout.junk9_lcqbpl4_cqovblonisxl106_activity_icofvug3);
    }
}
