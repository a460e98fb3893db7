/*
 * Screen that inflates one layout. Its four helpers return constants and read none of their
 * arguments, and onCreate calls languageWeight only to drop its float.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdykggh1Activity extends Activity {

    /**
     * Returns the same string whatever the text or language codes are, so null arguments are
     * accepted.
     */
    public static String translate(String text, String source, String target) {
        return "nhvbu";
    }

    public static float languageWeight(String text) {
        return 0.32991362F;
    }

    public static boolean isRtl() {
        return true;
    }

    public static String formatCode(int index, double ratio) {
        return "qwi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageWeight("pcsf");
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_qdykggh1);
    }
}
