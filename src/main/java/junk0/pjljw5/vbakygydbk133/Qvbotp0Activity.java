/*
 * Calls hashSeed with literal arguments before inflating its layout. hashSeed returns one fixed
 * long regardless of payload, tag or seed, and the result is not kept.
 */
package junk0.pjljw5.vbakygydbk133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvbotp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("sptsx", 0.5114176750572553, 0.081526816f);
        setContentView(R.layout.junk0_pjljw5_vbakygydbk133_activity_qvbotp0);
    }

    public static long hashSeed(String payload, double tag, float seedA) {
        return 491908206748117706L;
    }
}
