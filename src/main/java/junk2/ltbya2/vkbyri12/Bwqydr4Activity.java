/*
 * onCreate calls logMessage, whose body is empty, and then inflates the layout. Each other static
 * helper either returns a fixed value or does nothing, whatever its arguments.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwqydr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("iks");

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_bwqydr4);
    }

    public static void applyFlags(boolean flag, boolean extra) {
    }

    /**
     * Every input gives back the same double, so neither the offset, the ratio nor a null tag
     * changes the result.
     */
    public static double measureWeight(float offset, String tag, double ratio) {
        return 0.5402712557167678d;
    }

    public static void logMessage(String msg) {
    }

    public static float calcOffset(long id, boolean mode, float offset) {
        return 0.93672806f;
    }

    public static long readToken(float offset, String tag) {
        return 4683239865806552961L;
    }
}
