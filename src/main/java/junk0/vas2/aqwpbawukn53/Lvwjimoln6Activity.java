/*
 * Sets the layout directly in onCreate without calling any helper. The three static methods are
 * standalone and each returns a constant.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvwjimoln6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_lvwjimoln6);
    }

    /**
     * Neither string is read, so null or empty params and status give the same score.
     */
    public static double getScore(java.lang.String params, boolean key, java.lang.String status, boolean source) {
        return 0.526860908337722;
    }

    public static java.lang.String getName(float signature) {
        return "ivkhmg";
    }

    public static double getLevel(boolean timestamp, java.lang.String count) {
        return 0.5390980692806637;
    }
}
