/*
 * Activity that inflates one layout and then calls saveItem, whose body is empty; priceOf, hasWish
 * and rateOf return constants regardless of their arguments.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veuevkpg2Activity extends Activity {
    public static void saveItem(boolean d, float i) {
    }

    public static float priceOf(float amount) {
        return 0.68238264f;
    }

    public static boolean hasWish(int i) {
        return false;
    }

    public static float rateOf(boolean d) {
        return 0.31519628f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_veuevkpg2);
        // Runs after setContentView, but saveItem stores nothing, so the order has no effect.
        saveItem(false, 0.5242289f);
    }
}
