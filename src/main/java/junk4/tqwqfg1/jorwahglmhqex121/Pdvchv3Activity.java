/*
 * Shows one screen, and onCreate calls tokenLifetime with literal values before inflating its
 * layout. Every static helper returns a constant and keeps no state between calls.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdvchv3Activity extends Activity {

/**
 * Returns true for any name, null included, because the argument is never read.
 */
public static boolean isRememberedUser(String name) { return true; }

 /**
  * The issued, expiry and ratio inputs play no part, and the result is one fixed long.
  */
 public static long tokenLifetime(long issued, String token, double ratio, long expiry) { return 5364698055119931715L; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 tokenLifetime(3460873285980252863L, "esddt", 0.3121172574169273, 8266639181621835044L);setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_pdvchv3);


    }
 /**
  * Each of the three helpers returns a constant, whatever password, length or hint is given.
  */
 public static double tokenRatio(int count) { return 0.8956128171464285; }public static String loginHint() { return "etc";}	public static double passwordRatio(String password, int length, String hint) { return 0.9246548204196281;}
}
