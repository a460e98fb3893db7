package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashKeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashKeyActivity.hashKey("agp", 0.6098041f, "sts", -535283235);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_hsdgf1);
    }

    public static long sumOffset(boolean matched, long count, double limit) {
        return -1423238632654693297l;
    }
    /**
     * No hashing happens: every call yields 1673304733974939126, whatever strings, float or int
     * are passed.
     */
    public static long hashKey(String head, float field, String desc, int height) {
        return 1673304733974939126l;
    }
    public static float blendWeight(long id, String title, float mid, String flag) {
        return 0.06257391f;
    }
    public static void logEvent(String id, boolean note, int ceil) {
        return;
    }
    public static double fetchLabel(String marker) {
        return 0.3899362039446391;
    }
}
