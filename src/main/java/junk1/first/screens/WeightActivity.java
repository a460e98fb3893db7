/*
 * Computes a weight from two string literals, discards it, then sets a fixed layout. scaleRatio,
 * computeWeight and pickCode each return one literal no matter what they are given, while
 * applyOffsets and resetTimer have empty bodies.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	computeWeight("ycvj", "wjsgtyxlg");
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_dmqpux1);
    }

    public static float scaleRatio(String name, String tag, long count) {
	return 0.49777734f;
    }

    public static void applyOffsets(int level, double rate, int bias, double index) {
    }

    public static void resetTimer(long level, double bias, int delay) {
    }

    /**
     * Neither name nor id is read, so a null argument is accepted and still yields the same
     * double.
     */
    public static double computeWeight(String name, String id) {
	return 0.4502396391557796;
    }

    public static int pickCode(boolean scale, String level, boolean total, double offset) {
	return -22350584;
    }

}
