/*
 * Creates one screen: onCreate calls computeSize, ignores the returned double and inflates the
 * layout. The other helpers also return fixed values and read none of their parameters.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugmwuwfn0Activity extends Activity {
   
    public static double computeSize() {
        return 0.7898961723445622;
    }

	public static String computeKey(double size, double count, float rate) {
        return "gdah";
    }

	public static String computeSpan(boolean flag) {
        return "xehfyxa";
    }

	/**
	 * Returns the same long for any size, count, flag or name, including a null name.
	 */
	public static long computeSlot(int size, int count, boolean flag, String name) {
        return 6983243555758532165L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSize();
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_ugmwuwfn0);
    }

}
