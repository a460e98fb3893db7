/*
 * Calls warmUp before inflating its layout; warmUp and adjustPair have empty bodies, so nothing is
 * prepared. readSerial returns the same long on each call.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WarmUpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	warmUp();
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_oqhsuigw0);
    }

    public static void warmUp() {
    }

    public static long readSerial() {
	return 8411896430182358602L;
    }

    public static void adjustPair(double name, double size) {
    }

}
