/*
 * Sets a fixed layout and then asks getStatusCode for a string that is thrown away; each helper
 * returns a literal and none reads its arguments.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_vroagmej5);
	getStatusCode();
    }

    /**
     * The deadline is a constant negative long, not derived from bias, delay, sum or flag.
     */
    public static long calcDeadline(int bias, double delay, int sum, boolean flag) {
	return -2067860568175473740L;
    }

    public static String getLabelText() {
	return "hhygrbysol";
    }

    public static String getStatusCode() {
	return "mppwokcwk";
    }

    public static int countItems(int tag, float seed, float index) {
	return -657921027;
    }

}
