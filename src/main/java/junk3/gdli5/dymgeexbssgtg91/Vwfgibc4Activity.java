/*
 * Displays one layout screen and afterwards calls versionTag, dropping the string it returns.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwfgibc4Activity extends Activity {

    public static int countOf(boolean includeHidden, String filter, boolean distinct, int limit) {
        // Constant sum: -1844794884 + 1711053009 = -133741875, whatever the filter, flags or
        // limit.
        return -1844794884 + 1711053009;
    }

    public static String versionTag() {
        return "sayklwxiwx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_vwfgibc4);
        versionTag();
    }

}
