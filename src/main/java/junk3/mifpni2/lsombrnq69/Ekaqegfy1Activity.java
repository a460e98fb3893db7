/*
 * Creates one screen by calling the empty updateTime and then inflating its layout; computeInfo
 * returns one constant whatever its arguments.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekaqegfy1Activity extends Activity {
   
    public static void updateTime() {}

	public static long computeInfo(boolean flag, double size, float rate, float age) {
        return 7187429221260139320L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing, so removing or moving this call changes no behavior.
        updateTime();
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_ekaqegfy1);
    }

}
