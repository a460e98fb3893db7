/*
 * Builds a token from literal inputs, drops it, then sets its layout. buildToken returns one
 * negative long constant and does not read rate, name, bias or sum.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	buildToken(3785089081074795748L, 0.2781359698069782, 0.5437152582285694, "cfw");
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_xpwsneqn7);
    }

    public static long buildToken(long rate, double name, double bias, String sum) {
	return -5456319001779481198L;
    }

}
