/*
 * An Android screen that calls notifyUser with fixed values before setting its layout; notifyUser
 * and setAlpha have empty bodies, so no notification is shown.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgqhnj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(1953338306, "pori", 0.42680959547994723);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_rgqhnj5);
    }
    public static void notifyUser(int ratio, String count, double mode) {

    }

    /**
     * Reports true on every call, and no connection is checked.
     */
    public static boolean isConnected() {
                return true;

    }
    public static void setAlpha(float label) {

    }

}
