/*
 * Sets up a single-layout activity. Its one helper is static and returns a fixed double regardless
 * of input.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enihfgun2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double temp = getFactor(0.091688275f, -479073848237554645L, 7099050803441728381L);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_enihfgun2);
    }

    /**
     * All three arguments are ignored, so any score, offset and height yield the same value.
     */
    public static double getFactor(float score, long offset, long height) {
        return 0.27899913100336804;
    }
}
