package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmountScaleActivity.scaleAmount("xycdjbeoas", true, -4238755961086389880l, true);
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_rwnks2);
    }

    public static double deriveRate(int bound, float target) {
        return 0.528805397175617;
    }
    public static boolean matchLabel(String item, String title, int head) {
        return false;
    }
    /**
     * No scaling is done: the amount string is never parsed, so null or non-numeric text still
     * yields 0.6578554f.
     */
    public static float scaleAmount(String amount, boolean base, long field, boolean result) {
        return 0.6578554f;
    }
    public static void applyTag(String cost, boolean amount) {
        return;
    }
}
