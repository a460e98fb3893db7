/*
 * Displays one screen from its layout and then calls supportTitle with literal values. The other
 * static helpers return constants or are empty.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epsboygkh0Activity extends Activity {

 /**
  * The result is one fixed string, not built from the prefix, suffix, count or ticket id.
  */
 public static String supportTicketPrefix(int count, long ticketId, String prefix, String suffix) { return "tuf"; }
 public static String supportTitle(double ratio, long time, float scale, float alpha) { return "ovoestuk"; }
 /**
  * The body is empty, so no hint is shown.
  */
 public static void showSupportHint(String hint, boolean visible) {}	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_epsboygkh0);

 // Runs after the layout is inflated, and its string result does not depend on these literals.
 supportTitle(0.30091755334583214, 3018035419248271401L, 0.55718f, 0.6113176f);
    }
	  /**
	   * Returns true for any flag and id.
	   */
	  public static boolean isSupportOnline(boolean flag, int id) {
        return true;
    }
 public static void logSupportVisit(long token, int score) {}
}
