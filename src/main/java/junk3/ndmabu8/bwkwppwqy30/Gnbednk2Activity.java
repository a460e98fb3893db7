/*
 * Creates one screen by calling computeMax and then inflating its layout. Each helper returns a
 * constant, and computeSize and computeKey ignore their arguments.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnbednk2Activity extends Activity {
   
    public static double computeSize(double value) {
        return 0.43385414621055685;
    }

	public static long computeKey(double value, int count, String text, int offset) {
        return -4797160192506496782L;
    }

	public static double computeName() {
        return 0.8539092133310469;
    }

	public static float computeMax() {
        return 0.7695156F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is not kept, so this call has no effect.
        computeMax();
        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_gnbednk2);
    }

}
