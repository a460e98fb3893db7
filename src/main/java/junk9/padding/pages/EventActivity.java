/*
 * Sets one layout, then calls sendEvent; three of the static helpers have empty bodies and the
 * other two return fixed numbers, so nothing is recorded or sent from here.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    public static void resetDelay(float f) {
    }

    public static void logAmount(double d) {
    }

    public static void sendEvent(double d, long l, String s) {
    }

    public static float estimateScale(int i, boolean z, boolean z1, long l) {
        return 0.5729594F;
    }

    public static double sampleRatio(int i, int i1, boolean z, int i2) {
        return 0.3454337070984862;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_ascdxug8);
		sendEvent(0.7603981953550407, -5543334789047914279L, "qahv");
	}
}
