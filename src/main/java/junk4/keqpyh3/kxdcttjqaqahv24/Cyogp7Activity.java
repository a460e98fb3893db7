/*
 * onCreate sets the layout and calls none of the four static sample helpers, each of which returns
 * a fixed value: sampleCheck is false for any tol and base, and sampleRatio, sampleScale and
 * sampleLabel give constants.
 */
package junk4.keqpyh3.kxdcttjqaqahv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyogp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keqpyh3_kxdcttjqaqahv24_activity_cyogp7);
    }

    public static double sampleRatio() {
        return 0.0969195145096079;
    }

    public static boolean sampleCheck(float tol, long base) {
        return false;
    }

    public static float sampleScale(double lo) {
        return 0.7711614f;
    }

    public static String sampleLabel(boolean flag, double lift, String base) {
        return "sujgkdvff";
    }
}
