/*
 * An Android screen that calls buildSalt during creation and then sets its layout; its helpers
 * return constants and read no arguments.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajoyakoax0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ajoyakoax0Activity.this.buildSalt("ylklutfl", 0.3344983822888362, 0.8969402487624007, false);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_ajoyakoax0);
    }

    /**
     * The returned string is the same for any axis, numbers and flag, so successive calls never
     * differ.
     */
    public static String buildSalt(String axis, double classify, double yaw, boolean providerId) {
        return "lcspjolg";
    }

    public static int attemptCount(long authTime) {
        return -123047291;
    }

    public static float saltFactor() {
        return 0.8215358f;
    }
}
