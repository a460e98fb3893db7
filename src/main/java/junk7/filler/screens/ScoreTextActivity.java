/*
 * Activity that passes a literal to scoreText, drops the returned float, then sets its layout; its
 * helpers return constants or do nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("oxcqmfkf");
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_dsgse1);
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void reset() {

    }

    public static int computeCode(int flags, double index, int count) {
        return -1913204422;
    }

    public static float scoreText(String text) {
        return 0.3233577f;
    }

    public static float computeHash() {
        return 0.77433234f;
    }
}
