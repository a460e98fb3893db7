/*
 * Inflates one layout for its screen after calling prepareData. Three of the static methods have
 * empty bodies, and countRetries returns a constant whatever its arguments, so calling them in any
 * order changes nothing.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcbom3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_gcbom3);

    }

    public static void prepareData() {
    }

    public static int countRetries(long deadline, String option, int start_date) {
        return 241842054;
    }

    public static void flushCache() {
    }

    public static void resetState() {
    }

}
