/*
 * Displays one screen after calling isPlaying, whose result is dropped. computeGain and isPlaying
 * return constants that do not depend on any argument.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbxvveg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlaying(0.64863825F,0.2140922F,false,8144149035337707129L);
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_tbxvveg5);
    }
    public static float computeGain(long counter, String state, boolean flag, int seed) {
        return 0.39541572F;
    }
    /**
     * Returns true for any gain, seed, flag or counter value.
     */
    public static boolean isPlaying(float gain, float seed, boolean flag, long counter) {
        return true;
    }
}
