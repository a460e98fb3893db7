/*
 * Inflates one layout in onCreate and does nothing else. The static helpers return constants or
 * have empty bodies.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chueymavc2Activity extends Activity {

/**
 * Returns a fixed long regardless of count, alpha, scale or speed.
 */
public static long chatBubbleDelay(int count, float alpha, float scale, float speed) { return 7309664585101022851L; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_chueymavc2);
 }
	  /**
	   * Always returns false.
	   */
	  public static boolean isChatMuted() {
        return false;
    }
 /**
  * applyChatTheme changes nothing, and chatTitle returns one string.
  */
 public static void applyChatTheme(float alpha, boolean dark) {}public static String chatTitle() { return "vune";}

 /**
  * The body is empty, so no event is recorded.
  */
 public static void logChatEvent(double time, float scale, long messageId) {}
}
