/*
 * onCreate only inflates the layout and calls none of the static helpers. Each helper returns a
 * fixed value, whatever arguments it is given.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyjje7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_wyjje7);
    }

    /**
     * Base, bonus, score and label are not read, so a null label cannot cause an exception here.
     */
    public static double computeRating(double base, double bonus, long score, String label) {
        return 0.16618649396905583d;
    }

    public static String formatName(int id, String name) {
        return "larkbb";
    }

    public static double computeRatio(boolean flag, double x) {
        return 0.2950055016571437d;
    }

    public static int computeTotal(boolean flag, double x, long score, String label) {
        return -172013308;
    }

    /**
     * Always returns false, so a caller that waits on this check is refused for every mix of code,
     * index, score and flag.
     */
    public static boolean isAllowed(long code, int index, double score, boolean flag) {
        return false;
    }
}
