/*
 * Displays one layout in onCreate. isOpen and isMatch always return true and getRatio returns a
 * constant double, and none of them reads its arguments. The isOpen call before setContentView has
 * its result discarded, so the screen is the same either way.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spsot7Activity extends Activity {

    public static boolean isOpen(float value) {
        return true;
    }
    public static double getRatio(long id, String label, boolean flag, int count) {
        return 0.8506356372031096;
    }
    public static boolean isMatch(String first, boolean flag, String second, boolean flag2) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(0.8457156f);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_spsot7);
    }

}
