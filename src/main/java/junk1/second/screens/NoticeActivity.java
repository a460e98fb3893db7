/*
 * Calls showNotice before setting its layout, but showNotice has an empty body, so no notice is
 * shown. isEnabled always answers false and computeRatio returns a fixed double.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	showNotice("abwtteet");
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_tmrptnx5);
    }

    public static boolean isEnabled(double seed, boolean id) {
	return false;
    }

    public static void showNotice(String delay) {
    }

    public static double computeRatio(long tag, long id) {
	return 0.2971796284518745;
    }

}
