/*
 * Shows one screen; onCreate calls computeHash, which returns one constant for any strings.
 * applyMode and applyThreshold have empty bodies, so calling them in any order changes no state.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Augxxv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("pibqjisd", "goqxrye", "gofran", -74315543);
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_augxxv4);
    }

    /**
     * The three strings are never read, so null or empty values give the same
     * 6286809792091117221L.
     */
    public static long computeHash(String prefix, String name, String suffix, int amount) {
        return 6286809792091117221L;
    }

    public static void applyMode(float score, boolean enabled) {
    }

    public static void applyThreshold(double min, long amount, float ratio, long max) {
    }
}
