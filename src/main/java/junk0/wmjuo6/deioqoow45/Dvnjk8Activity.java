/*
 * Activity that calls transformId before setting its layout. transformId returns one fixed long
 * for any id, and onCreate discards that result.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvnjk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformId(536656082773349955L);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_dvnjk8);
    }

    public static long transformId(long id) {
        return 2931396856772733196L;
    }
}
