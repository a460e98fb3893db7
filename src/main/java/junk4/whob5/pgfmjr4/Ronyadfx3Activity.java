/*
 * Inflates one layout in onCreate after calling isReviewVisible with literal values.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ronyadfx3Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 isReviewVisible(1360512264, 6448316987280658843L, 0.865103951518466);setContentView(R.layout.junk4_whob5_pgfmjr4_activity_ronyadfx3);


    }

	  /**
	   * Returns true for any score, last time and weight.
	   */
	  public static boolean isReviewVisible(int score, long last, double weight) {
        return true;
    }
}
