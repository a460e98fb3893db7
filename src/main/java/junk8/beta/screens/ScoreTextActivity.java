/*
 * onCreate scores a fixed string with scoreText, ignores the result and sets the layout. scoreText
 * and computeId return constants and never read their strings, so they accept null input.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("tupvsf");
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_pbwqsteqw8);
    }

    public static double scoreText(String text) {
        return 0.991626017822476;
    }

    public static long computeId(boolean flag, String first, String second) {
        return -3469863446494652674L;
    }
}
