/*
 * Calls labelFor, then sets the layout; labelFor returns one fixed string for any long and string
 * passed, and defaultText returns a different fixed string, with no state between them.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyjicw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(6587833717603985575L, "yycqumfie");
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_qyjicw1);
    }

    public static String defaultText() {
        return "kdxplyjahs";
    }

    public static String labelFor(long a, String b) {
        return "mflgggvsbe";
    }
}
