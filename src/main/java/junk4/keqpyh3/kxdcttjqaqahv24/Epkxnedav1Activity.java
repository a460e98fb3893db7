/*
 * Calls codeText(905961403) and then sets the layout; codeText returns the same string for every
 * code, and codeIndex returns -836555721 for any boost and seed.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epkxnedav1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeText(905961403);
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_epkxnedav1);
    }

    public static int codeIndex(float boost, int seed) {
        return -836555721;
    }

    public static String codeText(int code) {
        return "bvaostq";
    }
}
