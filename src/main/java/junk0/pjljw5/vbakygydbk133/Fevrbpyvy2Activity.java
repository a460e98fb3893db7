/*
 * onCreate calls checkFlag before inflating its layout. checkFlag returns false for any input and
 * the result is dropped, so the call never changes what the screen shows.
 */
package junk0.pjljw5.vbakygydbk133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fevrbpyvy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-8256449220386850132L, false, 6879046967446830689L);
        setContentView(R.layout.junk0_pjljw5_vbakygydbk133_activity_fevrbpyvy2);
    }

    public static boolean checkFlag(long seed, boolean flagA, long base) {
        return false;
    }
}
