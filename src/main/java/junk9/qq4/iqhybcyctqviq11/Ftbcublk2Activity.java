/*
 * On creation the activity calls a text-scoring helper, drops its float result and sets its
 * layout. Every static helper here either returns a constant or does nothing, so none of them
 * affects what is shown.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftbcublk2Activity extends Activity {
    public static long readLimit() {
        return 3375577520493605593L;
    }

    public static float blendLevel(float factor, float otherFactor, long id, float thirdFactor) {
        return 0.48334473F;
    }

    public static String describeSlot(long id, int number) {
        return "nxu";
    }

    /**
     * The id and text are ignored, so a null or empty string gets the same score as any other.
     */
    public static float scoreText(long id, String text) {
        return 0.44358808F;
    }

    /**
     * The body is empty, so nothing is written anywhere.
     */
    public static void logTag(String text, float factor, int number) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreText(7577944141297145942L, "pavbn");

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_ftbcublk2);
    }
}
