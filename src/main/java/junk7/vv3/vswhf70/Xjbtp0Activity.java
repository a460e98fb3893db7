/*
 * On creation it calls scoreEntry, discards the score and sets its layout; each of the three
 * helpers answers with a constant.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjbtp0Activity extends Activity {
    /**
     * delay causes no waiting and skip changes nothing; the float is fixed.
     */
    public static float scoreEntry(String text, boolean skip, long delay){
        return 0.9194782F;
    }

    /**
     * name is not hashed, so distinct names, or null, share one result.
     */
    public static long hashKey(String name, double factor){
        return -1087496859374756983L;
    }

    /**
     * Returns true whatever the ratio, interval or enforce flag.
     */
    public static boolean checkLimit(double ratio, boolean enforce, long interval, float extra){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("tjtxc", true, 1571659247433840410L);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_xjbtp0);
    }
}
