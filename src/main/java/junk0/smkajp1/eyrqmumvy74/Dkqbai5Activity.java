/*
 * onCreate calls formatLabel before inflating the layout. formatLabel returns a fixed string for
 * any flag or seed, and its result is discarded.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkqbai5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(false, -6075957413369186097L);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_dkqbai5);
    }

    public static String formatLabel(boolean flagA, long seed) {
        return "muxyxkp";
    }
}
