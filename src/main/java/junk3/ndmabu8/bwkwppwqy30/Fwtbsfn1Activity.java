/*
 * Creates one screen: onCreate calls computeMark, discards its result, and then inflates the
 * layout.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwtbsfn1Activity extends Activity {
   
	/**
	 * Returns one fixed int; the time, flag, name and age arguments are not read.
	 */
	public static int computeMark(long time, boolean flag, String name, long age) {
        return 2036209163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMark(-6347900389415702066L, true, "mseqos", -5863495783764563410L);
        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_fwtbsfn1);
    }

}
