package junk3.hnhsk3.exljrmfqoye44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Each getter ignores its arguments and always returns one constant.
 */
public class Dxbkjf2Activity extends Activity {

    public static float getRatio(boolean card, boolean card1) {
        float card2 = 0.18294328f;
        return card2;
    }

    public static String getTitle(boolean card, float card1) {
        String card2 = "rofvfyvlb";
        return card2;
    }

    public static double getScore(double card, int card1) {
        double card2 = 0.5887428382892531;
        return card2;
    }

    public static float getWeight(String card, int card1) {
        float card2 = 0.89134526f;
        return card2;
    }

    @Override
    public void onCreate(Bundle card) {
        super.onCreate(card);
        // This runs after super.onCreate, which the framework requires to be called first.
        setContentView(R.layout.junk3_hnhsk3_exljrmfqoye44_activity_dxbkjf2);

        // The result is discarded, so changing the arguments has no effect.
        getWeight("abyha", 1462808635);
    }
}
