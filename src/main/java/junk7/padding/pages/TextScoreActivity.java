package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextScoreActivity.scoreText("gqgh", 0.00468421f);
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_nkxmwxvg3);
    }

    /**
     * The text is never examined: the score is 0.997542340473464 for every string and base.
     */
    public static double scoreText(String avg, float base) {
        return 0.997542340473464;
    }
    public static void updateWeight(int bound, double target) {
        return;
    }
    public static double readName(String height) {
        return 0.5334866479822444;
    }
}
