/*
 * Inflates one layout in onCreate after a single scaleValue call; the five static helpers hold no
 * state, and each either returns a fixed constant or, as applyConfig does, returns at once.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleValueActivity extends Activity {

    public static int runBatch(double d, boolean z) {
        return 585031495;
    }

    public static float scaleValue(int i, long l, String s, float f) {
        return 0.2909441F;
    }

    public static void applyConfig(String s, int i, boolean z) {
    }

    /**
     * Neither string is dereferenced, so null arguments cannot throw here.
     */
    public static double measureRatio(String s, String s1, float f, float f1) {
        return 0.6018683858283611;
    }

    public static float readLevel() {
        return 0.5281037F;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(121053520, -5000212394578913060L, "cqquqdd", 0.15544736F);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_eleyfj0);
		
	}
}
