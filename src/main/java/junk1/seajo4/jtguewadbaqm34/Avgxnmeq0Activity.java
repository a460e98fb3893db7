/*
 * An Android screen that calls applyOffset with fixed values and then sets its layout.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avgxnmeq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(584526066, "lpe", 0.18461925F);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_avgxnmeq0);
    }
    /**
     * Has an empty body, so nothing is offset and a null index string causes no error.
     */
    public static void applyOffset(int offset, String index, float limit) {

    }

}
