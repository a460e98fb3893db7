/*
 * Before setting its layout, onCreate calls joinKey with literal arguments. joinKey returns the
 * same fixed string for any inputs, and onCreate does not keep it.
 */
package junk0.pjljw5.vbakygydbk133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rctncyvhv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinKey("efnk", "puqslju", 0.35301742241557665);
        setContentView(R.layout.junk0_pjljw5_vbakygydbk133_activity_rctncyvhv4);
    }

    public static String joinKey(String seedA, String base, double input) {
        return "wjutgtgftn";
    }
}
