/*
 * An Android screen whose onCreate calls loadConfig with a fixed name before inflating its layout;
 * loadConfig and setFlags have empty bodies, and parseId and computeScore return fixed values.
 */
package junk1.qy9.slwifr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apyouyqe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadConfig("xkmky");
        setContentView(R.layout.junk1_qy9_slwifr85_activity_apyouyqe6);
    }
    public static void setFlags(boolean mode, float enabled) {

    }

    /**
     * Returns the same constant for every label, null included, and computeScore likewise ignores
     * all four arguments.
     */
    public static long parseId(String label) {
                        return -7055595251073131499L;
    }
    public static void loadConfig(String name) {

    }
    public static double computeScore(double ratio, String flag, String seed, long index) {
                        return 0.5978845495828647;
    }

}
