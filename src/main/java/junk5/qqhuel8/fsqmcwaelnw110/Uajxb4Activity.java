/*
 * Screen that inflates its layout and then calls starCount, whose result is dropped. All five
 * helpers return constants without reading their arguments, so hasReview and isVerified report
 * true for every input.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uajxb4Activity extends Activity {

    public static boolean hasReview(long id, String text, float weight) {
        return true;
    }

    public static String reviewTitle(long id, String text) {
        return "mqporic";
    }

    public static long reviewTimestamp(long id, double weight, double limit, long total) {
        return 7859368636878950260L;
    }

    public static boolean isVerified(int index, double ratio) {
        return true;
    }

    /**
     * Returns the same negative number for both flag values, so callers cannot rely on it being a
     * non-negative count.
     */
    public static int starCount(boolean flag) {
        return -627122424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_uajxb4);
        starCount(true);
    }
}
