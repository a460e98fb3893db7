/*
 * Shows a single layout in onCreate. getCount returns a constant long and isVisible always returns
 * true regardless of input. The getCount call before setContentView has its value discarded.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yppvhirrq0Activity extends Activity {

    public static long getCount() {
        return 6595334077637917683L;
    }
    public static boolean isVisible(float value, String label, boolean flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_yppvhirrq0);
    }

}
