/*
 * Calls prepareSurface, whose body is empty, before setting its one layout. scaleBias, mixSeeds
 * and readCode each return a fixed literal without reading any parameter.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SurfaceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	prepareSurface();
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_scjibn4);
    }

    public static float scaleBias(int limit, double level, boolean rate) {
	return 0.24341023f;
    }

    public static void prepareSurface() {
    }

    /**
     * Each call yields the same long, whatever rate, weight, bias and delay are.
     */
    public static long mixSeeds(long rate, int weight, long bias, int delay) {
	return 3711162035487968792L;
    }

    public static int readCode() {
	return -1093901863;
    }

}
