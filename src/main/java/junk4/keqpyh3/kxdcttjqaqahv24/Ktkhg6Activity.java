/*
 * Calls flagLabel(false) and sets the layout; flagLabel returns the same string whether enabled is
 * true or false, and flagScale returns a fixed float.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ktkhg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagLabel(false);
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_ktkhg6);
    }

    public static String flagLabel(boolean enabled) {
        return "yhml";
    }

    public static float flagScale() {
        return 0.08802378f;
    }
}
