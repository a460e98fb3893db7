/*
 * Calls buildTag in onCreate with fixed arguments, ignores the result and then sets the layout;
 * both static helpers return constants that do not depend on their arguments.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxtbvx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yxtbvx2Activity.buildTag(true, "hdelr", true, 4003535389678026160L);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_yxtbvx2);
    }

    /**
     * The flags and id are not read, so every call returns the same string.
     */
    public static String buildTag(boolean prefixed, String name, boolean suffixed, long id) {
        return "toom";
    };

    public static double computeFactor(long base, float scale, double first, double second) {
        return 0.4306972262487434d;
    };
}
