/*
 * An Android screen that sets its layout and then calls isEnabled, dropping its result; pickSeed
 * and buildTag are not called here.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imcbh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_imcbh2);
        isEnabled(-1084821924);
    }
    /**
     * Returns false for every weight.
     */
    public static boolean isEnabled(int weight) {
                return false;

    }
    /**
     * Both pickSeed and buildTag ignore their arguments and return fixed values, so repeated calls
     * give identical results.
     */
    public static long pickSeed(float count, double weight, int level) {
                        return 8792164980119258123L;
    }
    public static String buildTag(float limit, long index, boolean code) {
                        return "pft";
    }

}
