/*
 * An Android screen whose onCreate sets its layout first and then calls checkEmail. Each static
 * helper returns a fixed value and ignores its inputs, so the order of these two steps has no
 * visible effect.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdrcrmp6Activity extends Activity {
    public static float passwordStrength(float source, int rules) {
        return 0.04525429f;
    }

    /**
     * Yields the same float for any user id and mapping, including a null mapping.
     */
    public static float checkEmail(int userId, String mapping) {
        return 0.7250082f;
    }

    public static int profileScore(long items, boolean key, float domain) {
        return -1040475451;
    }

    public static String registrationTag(long registryId, boolean parameter, String startMin, long urls) {
        return "rgui";
    }

    public static int mergeProfile(String streaks, String delta, double userId, String scale) {
        return -1381634824;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_fdrcrmp6);
        Fdrcrmp6Activity.this.checkEmail(-696589328, "lqei");
    }
}
